package com.garlevel.securepay.token.util;

class DateRangeException extends Exception {
}
