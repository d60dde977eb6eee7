// Stand-in for the socket library's OnReceiveListener (com.virtue.socketlibrary), not served by any registry
// here: told on the main thread when Socketer connects, loses its connection, and receives a message.
package com.virtue.socketlibrary.utils;

import com.virtue.socketlibrary.manager.Socketer;

public interface OnReceiveListener {
    void onConnected(Socketer socketer);

    void onDisconnected(Socketer socketer);

    void onResponse(String data);
}
