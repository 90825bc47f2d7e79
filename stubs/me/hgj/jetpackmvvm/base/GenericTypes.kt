// Helpers for JetpackMvvm's base screens: read a screen's ViewModel or binding class from the
// type arguments of its superclasses, and inflate a binding through its static inflate method.
package me.hgj.jetpackmvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** The first concrete type argument, walking up from the object's class, that is a [bound]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<*>): Class<T> {
    // Searches up the hierarchy, whereas JetpackMvvm reads only the direct superclass's first type
    // argument.
    var type: java.lang.reflect.Type? = javaClass.genericSuperclass
    while (type != null && type != Any::class.java) {
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                val cls = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (cls != null && bound.isAssignableFrom(cls)) return cls as Class<T>
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as? Class<*>)?.genericSuperclass
        }
    }
    throw IllegalStateException("${javaClass.name} names no ${bound.simpleName} type argument")
}

/** Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
internal fun <B> Class<B>.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): B =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as B
