// Stand-in for RxHttp's TypeParser (rxhttp.wrapper.parse.TypeParser): a parser that knows the
// type it produces, either given or read from the subclass's generic superclass.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<Type>

    /** For `object : SomeParser<X>() {}`: the type arguments of the subclass's superclass. */
    protected constructor() {
        types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
