// Stand-in for the socket library's ParseMode (com.virtue.socketlibrary), not served by any registry here:
// how Socketer hands on a received message. AUTO_PARSE broadcasts it (action "server_notice", extra
// "server_data"); MANUALLY_PARSE gives it to the OnReceiveListener.
package com.virtue.socketlibrary.type;

public enum ParseMode {
    AUTO_PARSE, MANUALLY_PARSE
}
