/*
 * Creates files and directories on demand, joins path segments, and deletes single files or whole
 * directory trees. All deletions go through deleteSafely, which renames a file with a timestamp
 * suffix and then deletes the renamed path. The String delete overload removes the root directory
 * by default, while the File overload keeps it by default.
 */
package app.util

import java.io.File
import java.io.IOException
import com.blankj.utilcode.util.LogUtils

object FileUtils {

    /**
     * 如果文件不存在则创建
     * 如果文件存在则返回
     */
    @Synchronized
    fun ensureFile(filePath: String): File {
        val file = File(filePath)
        // An IOException is logged and the File is still returned, so callers cannot assume the
        // file exists afterwards.
        try {
            if (!file.exists()) {
                // Parent directories are created first; a path with no parent skips this step.
                file.parent?.let {
                    ensureDir(it)
                }
                file.createNewFile()
            }
        } catch (e: IOException) {
            LogUtils.e(e)
        }
        return file
    }

    /**
     * 输出一个File目录对象
     */
    fun ensureDir(filePath: String): File {
        val file = File(filePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun getFile(root: File, vararg subDirFiles: String): File {
        // Creates the file on disk as well as building its path.
        return ensureFile(buildPath(root, *subDirFiles))
    }

    /**
     * 删除文件
     * @param deleteRootDir 是否删除根目录
     */
    @JvmOverloads
    fun delete(file: File, deleteRootDir: Boolean = false): Boolean {
        if (file.isFile) {
            return deleteSafely(file)
        }

        // The result is whichever deletion ran last, not a combined result of all of them.
        var isSuccess = false
        // listFiles returns null for a missing path or a non-directory, which gives false.
        val fileList = file.listFiles() ?: return false
        if (fileList.isEmpty()) {
            if (deleteRootDir) {
                isSuccess = deleteSafely(file)
            }
        } else {
            for (item in fileList) {
                // The recursive call keeps the same flag, so with false the child directory
                // survives emptied; the check below then deletes it. Only the top directory is
                // ever kept.
                isSuccess = delete(item, deleteRootDir)
                if (item.exists()) {
                    isSuccess = deleteSafely(item)
                }
            }

            if (deleteRootDir) {
                isSuccess = deleteSafely(file)
            }
        }

        return isSuccess
    }

    fun deleteSafely(file: File): Boolean {
        // The timestamp is in milliseconds, so a.txt becomes a.txt followed by digits. The rename
        // result is unchecked; if renaming fails, the delete targets a path that does not exist
        // and returns false.
        val newFile = File(file.absolutePath + System.currentTimeMillis())
        file.renameTo(newFile)
        return newFile.delete()
    }

    /**
     * 拼接字符串路径
     */
    fun buildPath(root: File, vararg subDirFiles: String): String {
        val builder = StringBuilder(root.absolutePath)
        for (item in subDirFiles) {
            // Empty segments are skipped, so buildPath(/data, "", "x") yields /data/x.
            if (item.isNotEmpty()) {
                builder.append(File.separator).append(item)
            }
        }
        return builder.toString()
    }

    /**
     * 删除文件
     * @param path 要删除的文件绝对路径
     * @param deleteRootDir 是否删除根目录
     * @return 删除成功返回true，否则返回false
     */
    @JvmOverloads
    fun delete(path: String, deleteRootDir: Boolean = true): Boolean {
        var isSuccess = false
        val file = File(path)
        // A missing path returns false without attempting any deletion.
        if (file.exists()) {
            isSuccess = delete(file, deleteRootDir)
        }
        return isSuccess
    }
}
