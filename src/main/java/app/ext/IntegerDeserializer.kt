/*
 * Gson deserializer for Int fields that yields null instead of failing on non-numeric JSON.
 */
package app.ext

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IntegerDeserializer : JsonDeserializer<Int> {
    override fun deserialize(
      json: JsonElement,
      typeOfT: Type?,
      context: JsonDeserializationContext?
    ): Int? = if (json.isJsonPrimitive) {
      val jsonPrimitive = json.asJsonPrimitive
      if (jsonPrimitive.isNumber)
        jsonPrimitive.asNumber.toInt()
      else
        null
    } else {
      null
    }
}
