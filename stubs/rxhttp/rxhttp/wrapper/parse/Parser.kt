// Stand-in for RxHttp's parser contract (rxhttp.wrapper.parse.Parser).
package rxhttp.wrapper.parse

import okhttp3.Response
import java.io.IOException

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
