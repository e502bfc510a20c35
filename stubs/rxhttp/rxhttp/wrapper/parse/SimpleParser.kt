// Stand-in for RxHttp's SimpleParser (rxhttp.wrapper.parse.SimpleParser): the body itself as the
// type asked for (a String as it came, anything else through Gson), with no envelope check.
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.wrapper.utils.Converter
import java.lang.reflect.Type

open class SimpleParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T = Converter.convert(response, types[0])
}
