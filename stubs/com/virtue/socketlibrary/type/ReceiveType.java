// Stand-in for the socket library's ReceiveType (com.virtue.socketlibrary), not served by any registry here:
// how Socketer cuts the received byte stream into messages. SEPARATION: each message ends with the end
// sequence. FIXED_LENGTH: each read of at most the message length is one message (end sequences taken out).
package com.virtue.socketlibrary.type;

public enum ReceiveType {
    SEPARATION, FIXED_LENGTH
}
