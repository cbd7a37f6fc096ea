package com.hl.shadow.pluginmanager

import android.content.Context
import com.tencent.shadow.dynamic.host.DynamicPluginManager
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * The plugin manager of one plugin part ([getName]) whose plugins run in the process of the
 * service [getPluginProcessServiceName]. Plugins are installed by unpacking their zip under the
 * app's files; entering one goes through the Shadow host.
 */
class ProcessPluginManager2(
    private val context: Context,
    private val name: String,
    private val pluginProcessServiceName: String
) : DynamicPluginManager() {

    fun getName(): String = name

    fun getPluginProcessServiceName(): String = pluginProcessServiceName

    private fun installDir(): File = File(context.filesDir, "shadow/$name")

    /**
     * Unpacks [zip] and gives the plugin's config. [hash], when given, must be the zip's SHA-256.
     */
    fun installPluginFromZip(zip: File, hash: String?): PluginConfig {
        if (hash != null) {
            val actual = java.security.MessageDigest.getInstance("SHA-256")
                .digest(zip.readBytes()).joinToString("") { "%02x".format(it) }
            if (!actual.equals(hash, ignoreCase = true)) throw IOException("Plugin zip ${zip.name} does not match its hash")
        }
        ZipFile(zip).use { file ->
            val entry = file.getEntry("config.json") ?: throw IOException("No config.json in ${zip.name}")
            val json = JSONObject(file.getInputStream(entry).bufferedReader().readText())
            val config = PluginConfig(json.optInt("version"), json.optString("UUID", null), json.optString("UUID_NickName", null))
            val dir = File(installDir(), config.UUID ?: zip.nameWithoutExtension)
            if (!dir.canonicalPath.startsWith(installDir().canonicalPath + File.separator)) throw IOException("Invalid plugin UUID in ${zip.name}")
            dir.mkdirs()
            for (item in file.entries()) {
                if (item.isDirectory) continue
                val target = File(dir, item.name)
                if (!target.canonicalPath.startsWith(dir.canonicalPath)) continue
                target.parentFile?.mkdirs()
                file.getInputStream(item).use { input -> target.outputStream().use { input.copyTo(it) } }
            }
            return config
        }
    }
}
