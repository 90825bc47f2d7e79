/*
 * Builds a path from this directory plus subdirectory names, and checks whether it exists.
 */
package app.ext

import app.util.FileUtils
import java.io.File

fun File.existsIn(vararg subDirFiles: String): Boolean = resolveFile(*subDirFiles).exists()

fun File.resolveFile(vararg subDirFiles: String): File {
  return File(FileUtils.buildPath(this, *subDirFiles))
}
