// Stand-in for RxHttp's Converter (rxhttp.wrapper.utils.Converter): reads a response body into a
// type with Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KClass

object Converter {
    private val gson = Gson()

    /** The body as rawType<types…>, e.g. ApiResponse<T>. */
    @JvmStatic
    fun <R> convertTo(response: Response, rawType: KClass<*>, vararg types: Type): R =
        convert(response, TypeToken.getParameterized(rawType.java, *types).type)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <R> convert(response: Response, type: Type): R {
        val body = response.body!!.string()
        return if (type == String::class.java) body as R else gson.fromJson(body, type)
    }
}
