/*
 * Writes a fixed disconnect message to the app logger whenever the emitter calls it, printing any
 * logging error instead of throwing it.
 */
package com.elverel.app.ui.profile

import com.elverel.app.util.Logger
import io.socket.emitter.Emitter

internal object SocketDisconnectLogger : Emitter.Listener {
    override fun call(vararg args: Any?) {
        try { Logger.log("mSocket", "mSocket disconnected") }
        catch (e: Exception) { e.printStackTrace() }
    }
}
