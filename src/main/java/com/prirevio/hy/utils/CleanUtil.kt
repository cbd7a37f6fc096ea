/*
 * Deletes and measures the app's on-disk storage, and keeps no state of its own. The clean*
 * methods empty fixed app directories, and any caller-given paths, one level deep through
 * deleteFilesByDirectory. cleanExternalFile first removes databases and shared-prefs files whose
 * names start with "ShadowPlugin", then walks the external files, internal cache and internal
 * files trees. getExternalFileFormatSize sums those same three trees with getFolderSize and
 * formats the total with getFormatSize.
 */
package com.prirevio.hy.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import java.io.File
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * 清除Android应用本地缓存文件的API
 */
object CleanUtil {
    /**清除本应用内部缓存(/data/data/com.xxx.xxx/cache)  */
    @JvmStatic
    fun cleanInternalCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir)
    }

    /**清除本应用所有数据庫(/data/data/com.xxx.xxx/databases)  */
    @JvmStatic
    fun cleanDatabases(context: Context) {
        // The databases path is built by hand from the package name under /data/data. If that
        // directory is missing, deleteFilesByDirectory simply does nothing.
        deleteFilesByDirectory(File("/data/data/" + context.packageName + "/databases"))
    }

    /** 清除本应用SharedPreference(/data/data/com.xxx.xxx/shared_prefs)  */
    @JvmStatic
    fun cleanSharedPreference(context: Context) {
        deleteFilesByDirectory(File("/data/data/" + context.packageName + "/shared_prefs"))
    }

    /** 按名字清除本应用数据库  */
    @JvmStatic
    fun cleanDatabaseByName(context: Context, dbName: String?) {
        context.deleteDatabase(dbName)
    }

    /** 清除/data/data/com.xxx.xxx/files下的内容  */
    @JvmStatic
    fun cleanFiles(context: Context) {
        deleteFilesByDirectory(context.filesDir)
    }

    /** 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)  */
    @JvmStatic
    fun cleanExternalCache(context: Context) {
        // Runs only when external storage reports MEDIA_MOUNTED. A null externalCacheDir is
        // skipped by deleteFilesByDirectory.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFilesByDirectory(context.externalCacheDir)
        }
    }

    /** 清除自定义路径下的文件，使用需小心，请不要误删。，而且只支持目录下的文件删除  */
    @JvmStatic
    fun cleanCustomCache(filePath: String?) {
        deleteFilesByDirectory(File(filePath))
    }

    /** 清除本应用所有的数据  */
    @JvmStatic
    fun cleanApplicationData(context: Context, vararg filepath: String?) {
        // Clears the fixed directories in this order, then each custom path. With no varargs, only
        // the fixed directories are cleared.
        cleanInternalCache(context)
        cleanExternalCache(context)
        cleanDatabases(context)
        cleanSharedPreference(context)
        cleanFiles(context)
        for (filePath in filepath) {
            cleanCustomCache(filePath)
        }
    }

    /**
     * 删除方法 这里只会删除某个文件夹下的文件，如果传入的directory是个文件，将不做处理
     *
     * @param directory
     */
    private fun deleteFilesByDirectory(directory: File?) {
        // Deletes only the direct children. File.delete fails on a non-empty subdirectory, so
        // nested content survives, and a plain file passed in is left untouched.
        if (directory != null && directory.exists() && directory.isDirectory) {
            for (item in directory.listFiles()!!) {
                item.delete()
            }
        }
    }

    /**
     * 删除指定目录下文件及目录
     *
     * @param filePath
     * @param deleteThisPath
     */
    fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
        // Recurses depth-first, deleting children with deleteThisPath = true before deciding on
        // the parent. For a/ holding b/c.txt with deleteThisPath = false: c.txt is deleted, then b
        // (now empty), and a is kept. Exceptions are printed and swallowed.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) { // 如果下面还有文件
                    val files = file.listFiles() as Array<File>
                    for (file1 in files) {
                        deleteFolderFile(file1.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) { // 如果是文件，删除
                        file.delete()
                    } else { // 目录
                        // A directory is removed only if it is empty after the recursion, so a
                        // child that failed to delete keeps its parent. A null listFiles result
                        // makes the comparison false.
                        if (file.listFiles()?.isEmpty() == true) { // 目录下没有文件或者目录，删除
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 格式化文件大小，不足1KB时返回空字符串
     */
    fun getFormatSize(size: Double): String {
        // Divides by 1024 until the value is below 1024 and prints it with two decimals, rounded
        // half up. For example, 512 gives "" because it is under 1 KB, 1536 gives "1.50KB", and
        // 3145728 gives "3.00MB".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return ""
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB")
    }

    //返回文件夹大小
    private fun getCacheSize(file: File): String {
        return getFormatSize(getFolderSize(file).toDouble())
    }

    /**
     * The database and shared-prefs deletions do not affect the return value. Only the deleteFiles
     * chain decides it.
     */
    @JvmStatic
    fun cleanExternalFile(context: Context): Boolean {
        //外部files目录
        val filesExternal = context.getExternalFilesDir(null)
        //内部缓存目录
        val filesInternalCache = context.cacheDir
        //内部files目录
        val filesInternal = context.filesDir

        //执行删除操作
        var result: Boolean = false
        //内部databases
        val databases = context.databaseList()
        XLog.d(
            "【删除前数据库文件】总数:" + databases.size
                    + "\n" + Gson().toJson(databases)
        )
        for (name in databases) {
            if (name.startsWith("ShadowPlugin")) {
                XLog.d(
                    "需要删除的文件名:" + name
                            + "，路径：" + File(context.dataDir, name).path
                )
                context.deleteDatabase(name)
            }
        }

        val databases2 = context.databaseList()
        XLog.d(
            "【删除后数据库文件】总数:" + databases2.size
                    + "\n" + Gson().toJson(databases2)
        )

        //删除内部SharedPrefs文件
        XLog.d("路径:" + context.dataDir)
        FileUtils.listFilesInDir(File(context.dataDir.toString() + "/shared_prefs"))
            .let {
                it.forEach { file ->
                    val name = file.name
                    if (name.startsWith("ShadowPlugin")) {
                        XLog.d(
                            "需要删除的SharedPreference文件名:" + name + "，删除结果：" + FileUtils.delete(
                                file
                            )
                        )
                    }
                }
            }

        // && short-circuits, so if one directory's deleteFiles returns false, the directories
        // after it are not processed.
        result = deleteFiles(filesExternal)
                && deleteFiles(filesInternalCache)
                && deleteFiles(filesInternal)

        return result
    }

    /**
     * Deletes only non-directory entries. Every directory, including rootFile itself, is kept,
     * empty or not. Returns false only when an exception escapes; delete() results are ignored.
     */
    private fun deleteFiles(rootFile: File?): Boolean {
        var result: Boolean = true
        try {
            if (null != rootFile && rootFile.isDirectory) {
                val files: Array<File> = rootFile.listFiles()!!
                for (file in files) {
                    deleteFiles(file)
                }
            } else if (null != rootFile) {
                rootFile.delete()
            }
            // Called once per visited entry, since every recursive call reaches this line.
            System.gc()
        } catch (e: java.lang.Exception) {
            result = false
        }
        return result

    }


    /**
     * Sums the same three directories that cleanExternalFile deletes from. A total under 1 KB
     * yields an empty string.
     */
    @JvmStatic
    fun getExternalFileFormatSize(context: Context): String {
        //外部files目录
        val filesExternal = context.getExternalFilesDir(null)
        //内部缓存目录
        val filesInternalCache = context.cacheDir
        //内部files目录
        val filesInternal = context.filesDir

        //计算数据
        var size: Long = getFolderSize(filesExternal)
        size += getFolderSize(filesInternalCache)
        size += getFolderSize(filesInternal)
        return getFormatSize(size.toDouble())
    }

    //获取文件大小
    //Context.getExternalFilesDir() --> SDCard/Android/data/你的应用包名/files/ 目录，一般放一些长时间保存的数据
    //Context.getExternalCacheDir() --> SDCard/Android/data/你的应用包名/cache/目录，一般存放临时缓存数据
    private fun getFolderSize(file: File?): Long {
        // Sums file lengths recursively. A null argument returns 0. An exception is printed, and
        // the size summed so far at that level is returned.
        var size: Long = 0
        try {
            if (null != file) {
                val fileList: Array<File> = file.listFiles()!!
                for (i in fileList.indices) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i])
                    } else {
                        size = size + fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
}
