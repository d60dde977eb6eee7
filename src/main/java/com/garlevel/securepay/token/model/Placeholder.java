package com.garlevel.securepay.token.model;

public class Placeholder {
}
