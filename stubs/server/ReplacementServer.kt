/*
 * Stand-in for the app's own backend, which can't be had: a small HTTPS server on 127.0.0.1 for the
 * endpoints of app/network/ApiService.kt that the jobs call, with real state per device, user and
 * token, and the catalogue in catalogue.json beside this file. The app reaches it through settings
 * only (pom.xml: jdk.net.hosts.file = hosts, javax.net.ssl.trustStore = server.p12).
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class ReplacementServer(private val dir: File = File("stubs/server")) {

    val catalogue: JsonObject = JsonParser.parseString(File(dir, "catalogue.json").readText()).asJsonObject
    /** userId to user bean */
    val users = LinkedHashMap<String, JsonObject>()
    /** device id to userId */
    val devices = HashMap<String, String>()
    /** token to userId */
    val tokens = HashMap<String, String>()
    /** Devices seen by api/ascribe, and the notice params a test hands to a device's next ascribe. */
    val ascribed = HashSet<String>()
    val notices = HashMap<String, String>()
    /** Devices that ascribe answers as not attributed (review mode). */
    val unattributed = HashSet<String>()
    /** Tracking calls (ecpm) as received. */
    val tracked = ArrayList<JsonObject>()
    /** Paths of every call, in order. */
    val calls = ArrayList<String>()
    /** The Authorization-app header of each call, beside calls. */
    val authorizations = ArrayList<String>()
    /** Paths that answer a failure, as a test asks. */
    val failing = HashSet<String>()

    private val gson = Gson()
    private var server: HttpsServer? = null

    fun start(port: Int = 443): ReplacementServer {
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(File(dir, "server.p12")).use { keyStore.load(it, PASSWORD) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, PASSWORD)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(keys.keyManagers, null, null)
        // Listens on the address the hosts file gives the app's host names.
        val address = File(dir, "hosts").readLines().first { "api.server.example" in it }.substringBefore(' ')
        val https = HttpsServer.create(InetSocketAddress(address, port), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.createContext("/") { exchange -> answer(exchange) }
        https.start()
        server = https
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            synchronized(this) { route(exchange) }
        } catch (e: Refused) {
            envelope(400, e.message.orEmpty(), null)
        } catch (e: Exception) {
            envelope(500, e.toString(), null)
        }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): JsonObject {
        val path = exchange.requestURI.path.trimStart('/')
        calls.add(path)
        authorizations.add(exchange.requestHeaders.getFirst("Authorization-app").orEmpty())
        if (path == "api/ascribe") return ascribe(query(exchange.requestURI.rawQuery))
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        if (path in failing) return envelope(500, "服务器繁忙", null)
        if (path == "api/tracking/ecpm") {
            tracked.add(body)
            return envelope(200, "", null)
        }
        if (path == "api/user/loginTourist") return envelope(200, "", tourist(body))
        val token = exchange.requestHeaders.getFirst("Authorization-app").orEmpty()
        if (token.isNotEmpty() && token !in tokens) return envelope(401, "登录已失效", null)
        val user = users[tokens[token] ?: str(body, "userId")] ?: users[devices[deviceKey(listOf("deviceID", "imei", "oaid", "mac").map { str(body, it) })]]
            ?: return envelope(401, "请先登录", null)
        return envelope(200, "", call(path, body, user) ?: return envelope(404, "no such path: $path", null))
    }

    /** The calls of a known user; null when the path is not served. */
    private fun call(path: String, body: JsonObject, user: JsonObject): JsonElement? = when (path) {
        "api/user/getUserInfo" -> user
        "api/welfare/newPeople/queryFirstLoginGold" -> catalogue["firstLoginGold"]
        "api/aBPackage/style" -> catalogue["abStyle"]
        "api/point/getAccessKey" -> catalogue["accessKey"]
        "api/adverts/getAdverts", "api/adverts/getAdvertsNew" -> catalogue["adverts"]
        "api/menu/tab" -> catalogue["tabs"]
        "api/channel/getShortUnlock" -> catalogue["shortUnlock"]
        "api/novel/noAdvert/config" -> catalogue["noAdvert"]
        "api/welfare/sign/isSigned" -> gson.toJsonTree(user["signedDay"]?.asString == today())
        "api/youngsters/getPopOutInfo" -> catalogue["teenageDialog"]
        "api/youngsters/openYoungMode" -> {
            user.addProperty("youngMode", if (str(body, "type") == "0") "1" else "0")
            JsonObject()
        }
        "api/update/info" -> updateInfo(str(body, "version"))
        "api/update/getAward" -> award(user, str(body, "versionUpdateId"))
        "api/channel/getChannelList" -> catalogue["channels"]
        "api/novel/channel/list" -> catalogue["novelChannels"]
        "api/selection/getSelectionShortListRecent" -> page(catalogue["dramas"].asJsonArray, body)
        // Dramas: theater modules, details, likes, collects, watch records, unlocks, unpaid orders
        "api/channel/getChannelModuleList" -> modules(str(body, "id"), user)
        "api/channel/getModuleShortList" -> page(moduleDramas(str(body, "id"), user), body)
        "api/channel/getShortDetails" -> drama(findDrama(str(body, "shortId")), user)
        "api/record/addLike" -> toggle(user, "likes", findDrama(str(body, "shortId")))
        "api/record/addCollect" -> toggle(user, "collects", findDrama(str(body, "shortId")))
        "api/record/addWatchRecord" -> watch(user, findDrama(str(body, "shortId")), body)
        "api/shortOwn/getShortUserIsLocked" -> findDrama(str(body, "shortId")).let { d ->
            JsonArray().also { list -> for (i in 1..d["total"].asInt) list.add(JsonObject().apply {
                addProperty("index", i)
                addProperty("isLocked", locked(user, d, i))
            }) }
        }
        "api/shortOwn/getShortIsLocked" -> gson.toJsonTree(locked(user, findDrama(str(body, "shortId")), str(body, "index").toInt()))
        "api/shortOwn/getShortChild" -> findDrama(str(body, "shortId")).let { d ->
            page(JsonArray().also { list -> for (i in 1..d["total"].asInt) list.add(JsonObject().apply {
                addProperty("id", d["id"].asLong * 1000 + i)
                addProperty("url", videoUrl(d["id"].asString, i))
                addProperty("index", i)
                addProperty("shortId", d["id"].asString)
            }) }, body)
        }
        "api/record/advertUnlockBySignNew" -> unlock(user, findDrama(str(body, "shortId")), str(body, "unlock"))
        "api/pay/gotoCsjPayByShort" -> order(user, "short", findDrama(str(body, "shortId"))).let { o ->
            JsonObject().apply {
                addProperty("key", "csj-${o["orderNo"].asString}")
                addProperty("time", System.currentTimeMillis().toString())
                addProperty("comboId", "short-${o["target"].asString}")
                addProperty("orderNo", o["orderNo"].asString)
                addProperty("notifyAddress", "/api/pay/csjNotify")
                addProperty("price", findDrama(o["target"].asString)["price"].asString)
                addProperty("dramaId", findDrama(o["target"].asString)["dpdId"].asString)
            }
        }
        "api/pay/gotoAppPayByShort" -> order(user, "short", findDrama(str(body, "shortId"))).let { o ->
            JsonObject().apply {
                addProperty("partnerid", "partner")
                addProperty("prepayid", o["orderNo"].asString)
                addProperty("noncestr", UUID.randomUUID().toString().take(16))
                addProperty("timestamp", (System.currentTimeMillis() / 1000).toString())
                addProperty("sign", "unsigned")
                addProperty("result", if (str(body, "paymentMode") == "1") "out_trade_no=${o["orderNo"].asString}&total_amount=" +
                    findDrama(o["target"].asString)["price"].asString else "")
            }
        }
        "api/pay/csjRolBack" -> gson.toJsonTree(rolBack(user, str(body, "orderTradeNo"), str(body, "sign")))
        else -> null
    }

    /** Attribution answers from the request: a device seen for the first time is a new user. */
    private fun ascribe(query: Map<String, String>): JsonObject {
        val device = deviceKey(listOf("device_id", "imei", "oaid", "mac").map { query[it].orEmpty() })
        val bean = JsonObject()
        bean.addProperty("ifAscribe", device.isNotEmpty() && device !in unattributed)
        bean.addProperty("isNewUser", ascribed.add(device))
        bean.addProperty("userId", if (device.isEmpty()) "" else "a-$device")
        bean.addProperty("noticeParams", notices.remove(device).orEmpty())
        bean.addProperty("a_channel", query["cur_channel"].orEmpty())
        bean.addProperty("adType", 0)
        bean.addProperty("advertType", 0)
        bean.addProperty("ascribe", 1)
        bean.addProperty("noticeId", 0)
        val reply = JsonObject()
        reply.addProperty("status", 200)
        reply.addProperty("msg", "")
        reply.addProperty("level", "")
        reply.add("data", bean)
        return reply
    }

    /** A tourist login finds or creates the device's user and gives it a new token. */
    private fun tourist(body: JsonObject): JsonObject {
        val device = deviceKey(listOf("deviceID", "imei", "oaid", "mac").map { str(body, it) })
        val userId = devices.getOrPut(device) { (100000 + users.size + 1).toString() }
        val user = users.getOrPut(userId) { newUser(userId, device) }
        val token = UUID.randomUUID().toString()
        tokens[token] = userId
        val bean = JsonObject()
        bean.add("bean", user)
        bean.addProperty("token", token)
        bean.addProperty("userId", userId)
        return bean
    }

    private fun newUser(userId: String, device: String): JsonObject {
        val user = JsonObject()
        for ((key, value) in listOf("userId" to userId, "device" to device, "name" to "游客$userId", "wechatName" to "",
                "headImage" to "", "phone" to "", "ifBlack" to "0", "activeTime" to today(), "memberTime" to "",
                "sign" to "-1", "novelSign" to "-1", "novelMemberTime" to "", "channel" to "0", "logoffState" to "0",
                "youngMode" to "0")) user.addProperty(key, value)
        return user
    }

    /** An update is offered when the catalogue's version is newer than the caller's. */
    private fun updateInfo(version: String): JsonObject {
        val info = catalogue["version"].asJsonObject.deepCopy()
        if (compareVersions(info["updateVersion"].asString, version) <= 0) info.addProperty("downloadUrl", "")
        return info
    }

    /** The update reward is granted once per user and version. */
    private fun award(user: JsonObject, versionUpdateId: String): JsonElement? {
        val awarded = user.getAsJsonArray("awarded") ?: JsonArray().also { user.add("awarded", it) }
        if (versionUpdateId.isEmpty()) return null
        if (awarded.any { it.asString == versionUpdateId }) throw Refused("奖励已领取")
        awarded.add(versionUpdateId)
        user.addProperty("coins", (user["coins"]?.asInt ?: 0) + catalogue["version"].asJsonObject["awardCount"].asInt)
        return JsonObject()
    }

    private fun findDrama(shortId: String): JsonObject = catalogue["dramas"].asJsonArray.map { it.asJsonObject }
        .firstOrNull { it["id"].asString == shortId } ?: throw Refused("短剧不存在")

    /** The user's list under key (created empty), and whether it holds the drama. */
    private fun list(user: JsonObject, key: String): JsonArray = user.getAsJsonArray(key) ?: JsonArray().also { user.add(key, it) }

    private fun has(user: JsonObject, key: String, shortId: String) = user.getAsJsonArray(key)?.any { it.asString == shortId } == true

    /** A catalogue drama as the app reads it: every field of FengMaDPDramaBean, with this user's state. */
    private fun drama(d: JsonObject, user: JsonObject): JsonObject {
        val out = JsonObject()
        for (key in listOf("name", "image", "bqName", "rating", "suggest", "scriptAuthor", "scriptName", "payId", "price", "url",
                "shortPaySign", "searchKeyWord", "sign")) out.addProperty(key, "")
        for (key in listOf("index", "payType", "cpCreateTime", "cpActionTime")) out.addProperty(key, 0)
        for ((key, value) in d.entrySet()) out.add(key, value)
        val id = d["id"].asString
        val free = d["freeDrama"]?.asInt ?: catalogue["shortUnlock"].asJsonObject["freeDrama"].asInt
        out.addProperty("freeDrama", free)
        out.addProperty("ysFreeDrama", free)
        out.addProperty("collectSign", if (has(user, "collects", id)) "1" else "0")
        out.addProperty("likeSign", if (has(user, "likes", id)) "1" else "0")
        out.addProperty("collectNum", users.values.count { has(it, "collects", id) }.toString())
        out.addProperty("likeNum", users.values.count { has(it, "likes", id) }.toString())
        out.addProperty("paySign", if (has(user, "purchases", id)) "1" else "0")
        val watched = user.getAsJsonObject("watch")?.getAsJsonObject(id)
        out.addProperty("episodeNumber", watched?.get("episodeNumber")?.asInt ?: 1)
        // A self-hosted drama (copyright "1") plays from the server: the episode the user is at.
        if (d["copyright"].asString == "1") out.addProperty("url", videoUrl(id, out["episodeNumber"].asInt))
        out.addProperty("watchSchedule", watched?.get("watchSchedule")?.asInt ?: 0)
        out.add("unlock", user.getAsJsonObject("unlocked")?.getAsJsonArray(id) ?: JsonArray())
        return out
    }

    /** A channel's modules; the dramas of a card module (layout 0) come with it, a list module pages through getModuleShortList. */
    private fun modules(channelId: String, user: JsonObject): JsonArray {
        val out = JsonArray()
        for (m in catalogue["modules"].asJsonArray.map { it.asJsonObject }.filter { it["channelId"].asString == channelId }) {
            val module = m.deepCopy()
            val shorts = JsonArray()
            if (m["layout"].asInt == 0) moduleDramas(m["id"].asString, user).take(m["num"].asInt).forEach { shorts.add(it) }
            module.add("shortList", shorts)
            out.add(module)
        }
        return out
    }

    private fun moduleDramas(moduleId: String, user: JsonObject): JsonArray {
        val module = catalogue["modules"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == moduleId }
            ?: throw Refused("模块不存在")
        return JsonArray().also { out -> module["shorts"].asJsonArray.forEach { out.add(drama(findDrama(it.asString), user)) } }
    }

    private fun videoUrl(shortId: String, episode: Int) = "https://api.server.example/video/$shortId/$episode.mp4"

    /** Likes and collects are toggles: the same call adds and removes; the newest comes first. */
    private fun toggle(user: JsonObject, key: String, d: JsonObject): JsonElement {
        val old = list(user, key)
        val kept = JsonArray()
        old.filter { it.asString != d["id"].asString }.forEach { kept.add(it) }
        val now = JsonArray()
        if (kept.size() == old.size()) now.add(d["id"].asLong)
        now.addAll(kept)
        user.add(key, now)
        return JsonObject()
    }

    /** The episode and position (s) the user is at, and the time watched in all (s). */
    private fun watch(user: JsonObject, d: JsonObject, body: JsonObject): JsonElement {
        val all = user.getAsJsonObject("watch") ?: JsonObject().also { user.add("watch", it) }
        val before = all.getAsJsonObject(d["id"].asString)?.get("watchDuration")?.asInt ?: 0
        all.add(d["id"].asString, JsonObject().apply {
            addProperty("episodeNumber", str(body, "episodeNumber").toInt())
            addProperty("watchSchedule", str(body, "watchSchedule").toInt())
            addProperty("watchDuration", before + (str(body, "watchDuration").toIntOrNull() ?: 0))
            addProperty("time", System.currentTimeMillis())
        })
        return JsonObject()
    }

    /** Past the free episodes an episode is locked, unless unlocked, bought, or the user is a drama member. */
    private fun locked(user: JsonObject, d: JsonObject, index: Int): Boolean {
        val id = d["id"].asString
        val free = d["freeDrama"]?.asInt ?: catalogue["shortUnlock"].asJsonObject["freeDrama"].asInt
        return index > free && user["sign"]?.asString != "0" && !has(user, "purchases", id) &&
            user.getAsJsonObject("unlocked")?.getAsJsonArray(id)?.any { it.asInt == index } != true
    }

    /** Records the episodes an ad unlocked ("5,6,7"). */
    private fun unlock(user: JsonObject, d: JsonObject, episodes: String): JsonElement {
        val all = user.getAsJsonObject("unlocked") ?: JsonObject().also { user.add("unlocked", it) }
        val list = all.getAsJsonArray(d["id"].asString) ?: JsonArray().also { all.add(d["id"].asString, it) }
        for (i in episodes.split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it in 1..d["total"].asInt }) {
            if (list.none { it.asInt == i }) list.add(i)
        }
        return gson.toJsonTree(true)
    }

    /** A new order; it stays unpaid (only a test marks one paid). */
    private fun order(user: JsonObject, kind: String, d: JsonObject): JsonObject {
        if (d["payId"] == null) throw Refused("该短剧不支持购买")
        val order = JsonObject().apply {
            addProperty("orderNo", "R" + System.nanoTime())
            addProperty("kind", kind)
            addProperty("target", d["id"].asString)
            addProperty("paid", false)
        }
        list(user, "orders").add(order)
        return order
    }

    /** The pay SDK's report: a drama is granted only for an order that is paid and reported "0". */
    private fun rolBack(user: JsonObject, orderNo: String, sign: String): Boolean {
        val order = list(user, "orders").map { it.asJsonObject }.firstOrNull { it["orderNo"].asString == orderNo } ?: return false
        if (sign != "0" || !order["paid"].asBoolean) return false
        if (order["kind"].asString == "short" && !has(user, "purchases", order["target"].asString)) {
            list(user, "purchases").add(order["target"].asLong)
        }
        return true
    }

    private fun page(list: JsonArray, body: JsonObject): JsonArray {
        val size = str(body, "pageSize").toIntOrNull() ?: 20
        val from = ((str(body, "pageNum").toIntOrNull() ?: 1) - 1) * size
        val page = JsonArray()
        for (i in from until minOf(from + size, list.size())) page.add(list[i])
        return page
    }

    private fun envelope(code: Int, msg: String, data: JsonElement?): JsonObject {
        val reply = JsonObject()
        reply.addProperty("code", code)
        reply.addProperty("msg", msg)
        reply.add("data", data)
        return reply
    }

    /** A device is known by the first identifier it sends: device id, IMEI, OAID, then MAC address. */
    fun deviceKey(ids: List<String>): String = ids.firstOrNull { it.isNotEmpty() }.orEmpty()

    private fun str(body: JsonObject, key: String): String =
        body[key]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun today(): String = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }

    /** A call the server understood and turns down, answered with its message. */
    private class Refused(message: String) : Exception(message)

    companion object {
        private val PASSWORD = "replacement".toCharArray()
    }
}
