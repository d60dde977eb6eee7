package com.garlevel.securepay.token.util;

class Marker {
}
