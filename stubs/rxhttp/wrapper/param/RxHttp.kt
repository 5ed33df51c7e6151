// Stands in for the RxHttp library (rxhttp.wrapper.param), which Maven does not serve: only the
// members this app calls, on OkHttp and Gson.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.exception.ParseException
import java.io.File
import java.lang.reflect.Type

/**
 * One request: GET with query parameters, POST with a JSON body, or PUT of a file. Paths that
 * start with "/" are joined to the address given to [init]; an http(s) URL is used as it is.
 */
class RxHttp private constructor(private val method: String, private val path: String) {
    private val params = JsonObject()
    private var file: File? = null

    fun add(key: String, value: Any?): RxHttp {
        params.add(key, gson.toJsonTree(value))
        return this
    }

    /**
     * Adds every member of a JSON object.
     */
    fun addAll(json: String): RxHttp {
        JsonParser.parseString(json).asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
        return this
    }

    internal fun execute(): String {
        val url = if (path.startsWith("http://") || path.startsWith("https://")) path
        else domain.trimEnd('/') + path
        val builder = Request.Builder()
        when (method) {
            "GET" -> builder.url(url.toHttpUrl().newBuilder().apply {
                params.entrySet().forEach { (k, v) -> addQueryParameter(k, if (v.isJsonPrimitive) v.asString else v.toString()) }
            }.build())
            "PUT" -> builder.url(url).put(file!!.asRequestBody("application/octet-stream".toMediaType()))
            else -> builder.url(url).post(params.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        headerProvider().forEach { (k, v) -> builder.header(k, v) }
        return client.newCall(builder.build()).execute().use { it.body!!.string() }
    }

    companion object {
        internal val gson: Gson = GsonBuilder().serializeNulls().create()
        private val client = OkHttpClient()
        private var domain = ""
        private var headerProvider: () -> Map<String, String> = { emptyMap() }

        /**
         * Sets the base address that paths starting with "/" are joined to.
         */
        fun init(domain: String) {
            this.domain = domain
        }

        /**
         * Headers added to every request, asked for anew each time.
         */
        fun setHeaderProvider(provider: () -> Map<String, String>) {
            headerProvider = provider
        }

        fun get(path: String) = RxHttp("GET", path)

        fun postJson(path: String) = RxHttp("POST", path)

        /**
         * PUTs the file's bytes as the body.
         */
        fun putFile(path: String, file: File) = RxHttp("PUT", path).also { it.file = file }
    }
}

/**
 * The reply of one request, unwrapped from the envelope {"code":"ok","desc":...,"data":...}.
 */
class ResponseCall<T>(private val http: RxHttp, private val type: Type) {
    /**
     * Runs the request on the IO dispatcher. Returns data as T; a code other than "ok" throws
     * ParseException(code, desc).
     */
    suspend fun await(): T = withContext(Dispatchers.IO) {
        val reply = JsonParser.parseString(http.execute()).asJsonObject
        val code = reply.text("code")
        if (code != "ok") throw ParseException(code ?: "", reply.text("desc"))
        RxHttp.gson.fromJson<T>(reply.get("data"), type)
    }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
}

inline fun <reified T> RxHttp.toResponse(): ResponseCall<T> = ResponseCall(this, object : TypeToken<T>() {}.type)
