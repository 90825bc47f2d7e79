/*
 * Hand-built reflection type meaning List<clazz>, so passing String.class describes List<String>
 * to reflection-based parsers.
 */
package app.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListParameterizedType(val clazz: Class<*>) : ParameterizedType {
  override fun getRawType(): Type? {
    return List::class.java
  }

  override fun getOwnerType(): Type? {
    return null
  }

  override fun getActualTypeArguments(): Array<Type>? {
    return arrayOf<Type>(clazz)
  }
}
