package com.valremex.naturephotoframeshq

import android.os.Looper
import android.support.v4.content.FileProvider
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.Socket

/** Shared test helpers: waiting on background work, and the content server stand-in. */
object TestSupport {

    /** Idles the main looper until [done] holds, for work that finishes on other threads. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    private fun serverUp() = try { Socket("127.0.0.1", 8765).close(); true } catch (e: Exception) { false }

    /** Serves stubs/server on 127.0.0.1:8765, as the README's start command does. */
    fun startContentServer() {
        if (serverUp()) return
        val process = ProcessBuilder("python3", "-m", "http.server", "8765", "--bind", "127.0.0.1", "--directory", File("stubs/server").absolutePath)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val end = System.currentTimeMillis() + 10000
        while (!serverUp()) {
            check(System.currentTimeMillis() < end) { "content server did not start" }
            Thread.sleep(100)
        }
    }

    /** FileProvider keeps its roots in a static cache, while each test gets a new external storage. */
    fun clearFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
