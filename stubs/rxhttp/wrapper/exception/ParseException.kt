// Stands in for the RxHttp library (rxhttp.wrapper.exception), which Maven does not serve: only the
// members this app uses.
package rxhttp.wrapper.exception

import java.io.IOException

/**
 * An error reply of the server: errorCode is its code, message its desc.
 */
class ParseException(val errorCode: String, message: String?) : IOException(message)
