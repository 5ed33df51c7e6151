// Stands in for the app's REST backend, which can't be had: a small in-memory HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver) serving the paths of Api.kt that the repositories call.
// Every reply is {"code":"ok","desc":null,"data":...}; an error reply carries another code and a desc.
// Pages take an `offset` parameter and reply {"list":[...],"offset":<next offset>}, 20 at a time.
// Callers are known by the header "Authorization: Bearer <token>".
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class BackendServer {
    private class User(val id: Long, val username: String, val password: String) {
        var icon: String? = null
    }

    private class Moment(val id: Long, val uid: Long, val pic: String, val visibleType: String, val time: Long)

    private class Fail(val code: String, desc: String) : Exception(desc)

    private class Call(val ex: HttpExchange, val caller: User?, val query: Map<String, String>, val body: JsonObject) {
        fun param(key: String): String? = body.get(key)?.takeUnless { it.isJsonNull }?.asString ?: query[key]
        val me get() = caller ?: throw Fail("auth.token.invalid", "Please log in again")
        val base get() = "http://" + ex.requestHeaders.getFirst("Host")
    }

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    private val users = LinkedHashMap<Long, User>()
    private val tokens = HashMap<String, Long>()
    private val follows = LinkedHashSet<Pair<Long, Long>>() // follower to followed
    private val moments = ArrayList<Moment>()
    private val whiteList = HashMap<Long, MutableSet<Long>>()
    private val invitedBy = HashMap<Long, Pair<Long, Int>>() // new user to (inviter, type)
    private val pushTokens = HashMap<Long, String>()
    private val files = HashMap<String, ByteArray?>() // issued upload paths; null until uploaded
    private var nextId = 1L

    /** Starts on 127.0.0.1 at port (0 picks a free one) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    val baseUrl: String get() = "http://127.0.0.1:" + server!!.address.port

    /** The push token last sent by the user, or null. */
    @Synchronized
    fun pushTokenOf(userId: Long): String? = pushTokens[userId]

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path.startsWith("/files/")) return file(ex, path)
        val reply = try {
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val query = ex.requestURI.rawQuery?.split("&")?.associate {
                val kv = it.split("=", limit = 2)
                URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            } ?: emptyMap()
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            envelope("ok", null, route(path, Call(ex, tokens[token]?.let { users[it] }, query, body)))
        } catch (e: Fail) {
            envelope(e.code, e.message, null)
        } catch (e: Exception) {
            envelope("bad.request", e.toString(), null)
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray())
    }

    private fun envelope(code: String, desc: String?, data: Any?) = linkedMapOf("code" to code, "desc" to desc, "data" to data)

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** PUT stores the bytes at an issued upload path; GET serves them back. */
    private fun file(ex: HttpExchange, path: String) {
        if (ex.requestMethod == "PUT" && files.containsKey(path)) {
            files[path] = ex.requestBody.readBytes()
            return send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope("ok", null, null)).toByteArray())
        }
        val bytes = files[path]
        if (ex.requestMethod == "GET" && bytes != null) send(ex, 200, "application/octet-stream", bytes)
        else send(ex, 404, "text/plain", "not found".toByteArray())
    }

    private fun route(path: String, c: Call): Any? = when (path) {
        "/api/auth/username-register" -> {
            val name = c.param("username")!!
            if (users.values.any { it.username == name }) throw Fail("auth.username.exists", "This user name is taken")
            val u = User(nextId++, name, c.param("password")!!)
            users[u.id] = u
            newToken(u)
        }
        "/api/auth/username-login" -> {
            val u = users.values.firstOrNull { it.username == c.param("username") && it.password == c.param("password") }
                ?: throw Fail("auth.username.wrong", "Wrong user name or password")
            newToken(u)
        }
        "/api/user/self" -> userJson(c.me, c.me)
        "/api/user/edit" -> {
            c.param("icon")?.let { c.me.icon = it }
            userJson(c.me, c.me)
        }
        "/api/follow/add" -> {
            follows += c.me.id to user(c.param("id")).id
            followState(c.me.id, c.param("id")!!.toLong())
        }
        "/api/follow/cancel" -> {
            follows -= c.me.id to user(c.param("id")).id
            followState(c.me.id, c.param("id")!!.toLong())
        }
        "/api/invite" -> {
            val inviter = user(c.param("userId"))
            invitedBy[c.me.id] = inviter.id to c.param("type")!!.toInt()
            follows += c.me.id to inviter.id
            follows += inviter.id to c.me.id
            null
        }
        "/api/push/fb-token" -> pushTokens.put(c.me.id, c.param("token")!!).let { null }
        "/api/moment/create" -> {
            val m = Moment(nextId++, c.me.id, c.param("pic")!!, c.param("visibleType")!!, System.currentTimeMillis())
            moments += m
            momentJson(c.me, m)
        }
        "/api/moment/delete" -> {
            val m = moments.firstOrNull { it.id.toString() == c.param("id") } ?: throw Fail("moment.not.found", "Moment not found")
            if (m.uid != c.me.id) throw Fail("moment.not.owner", "Only the owner can delete a moment")
            moments -= m
            null
        }
        "/api/moment/target-list" -> {
            val uid = user(c.param("uid")).id
            page(c, newest().filter { it.uid == uid && canSee(c.me.id, it) }.map { momentJson(c.me, it) })
        }
        "/api/moment/world-list" -> page(c, newest().filter { it.visibleType == "world" }.map { momentJson(c.me, it) })
        "/api/moment/dynamic-users" -> {
            val seen = newest().filter { canSee(c.me.id, it) }
            val rows = follows.filter { it.first == c.me.id }.map { users[it.second]!! }.map { u ->
                val m = seen.firstOrNull { it.uid == u.id }
                m?.let { momentJson(c.me, it) + ("lastMomentId" to it.id.toString()) }
                    ?: linkedMapOf("user" to userJson(c.me, u), "followStatus" to followState(c.me.id, u.id))
            }
            page(c, rows.sortedByDescending { (it["time"] as Long?) ?: 0L })
        }
        "/api/user/widget-white/list" -> {
            val chosen = whiteList[c.me.id] ?: emptySet<Long>()
            page(c, whiteCandidates(c.me.id).map {
                linkedMapOf("id" to it.toString(), "user" to userJson(c.me, users[it]!!), "checked" to (it in chosen))
            })
        }
        "/api/user/widget-white/add" -> whiteList.getOrPut(c.me.id) { LinkedHashSet() }.add(user(c.param("id")).id).let { null }
        "/api/user/widget-white/remove" -> whiteList[c.me.id]?.remove(c.param("id")!!.toLong()).let { null }
        "/api/user/widget-white/all-status" -> {
            whiteList[c.me.id] = if (c.param("status") == "true") whiteCandidates(c.me.id).toMutableSet() else LinkedHashSet()
            null
        }
        "/api/upload/params" -> {
            c.me
            val path = "/files/${c.param("type")}/${UUID.randomUUID()}"
            files[path] = null
            linkedMapOf("url" to c.base + path)
        }
        "/api/config/all" -> linkedMapOf("shareHost" to c.base + "/share/", "disableWorld" to false)
        else -> if (path.startsWith("/api/user/detail/")) userJson(c.me, user(path.substringAfterLast('/')))
        else throw Fail("not.found", "No such path: $path")
    }

    private fun newToken(u: User) = UUID.randomUUID().toString().also { tokens[it] = u.id }.let { linkedMapOf("token" to it) }

    private fun user(id: String?) = id?.toLongOrNull()?.let { users[it] } ?: throw Fail("user.not.found", "User not found")

    private fun follows(a: Long, b: Long) = (a to b) in follows

    /** As seen by me: none, follow (I follow them) or eachFollow (we follow each other). */
    private fun followState(me: Long, other: Long) = when {
        follows(me, other) && follows(other, me) -> "eachFollow"
        follows(me, other) -> "follow"
        else -> "none"
    }

    private fun userJson(me: User, u: User) = linkedMapOf(
        "id" to u.id, "username" to u.username, "icon" to u.icon,
        "followersCount" to follows.count { it.second == u.id },
        "followingCount" to follows.count { it.first == u.id },
        "friendsCount" to follows.count { it.first == u.id && follows(it.second, u.id) },
        "registerStatus" to "finished", "userStatus" to "normal",
        "shareCode" to u.id.toString(36).uppercase().padStart(6, '0'),
        "followStatus" to followState(me.id, u.id)
    )

    private fun momentJson(me: User, m: Moment) = linkedMapOf<String, Any?>(
        "id" to m.id.toString(), "pic" to m.pic, "time" to m.time, "visibleType" to m.visibleType,
        "user" to userJson(me, users[m.uid]!!), "followStatus" to followState(me.id, m.uid)
    )

    private fun newest() = moments.sortedByDescending { it.id }

    private fun canSee(me: Long, m: Moment) = m.uid == me || when (m.visibleType) {
        "world" -> true
        "followers" -> follows(me, m.uid)
        "friends" -> follows(me, m.uid) && follows(m.uid, me)
        else -> false
    }

    /** Friends and followed users, the ones a whitelist row can name. */
    private fun whiteCandidates(me: Long) = follows.filter { it.first == me }.map { it.second }

    private fun page(c: Call, all: List<Any>): Map<String, Any> {
        val from = (c.param("offset")?.toInt() ?: 0).coerceAtMost(all.size)
        val list = all.subList(from, minOf(from + 20, all.size))
        return linkedMapOf("list" to list, "offset" to (from + list.size).toLong())
    }
}

/** Starts the server on the port given as the first argument (default 8080) and blocks. */
fun main(args: Array<String>) {
    val server = BackendServer()
    val port = server.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend stand-in listening on http://127.0.0.1:$port")
    Thread.currentThread().join()
}
