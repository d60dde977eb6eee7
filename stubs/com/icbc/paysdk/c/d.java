// Stand-in for the ICBC pay SDK's web pay result (com.icbc.paysdk.c.d, obfuscated, ICBC's own jar), not served
// by any registry here: the caller only tests whether one arrived; the stand-in never makes one.
package com.icbc.paysdk.c;

public class d {
}
