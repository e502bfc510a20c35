// Stand-in for RxHttp's ParseException (rxhttp.wrapper.exception.ParseException): a response
// that came back but is not what was asked for; errorCode is the server's code (or HTTP status).
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class ParseException(val errorCode: String, message: String?, val response: Response?) : IOException(message)
