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
import com.google.gson.JsonPrimitive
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
    /** Devices that ascribe answers as not attributed (review mode); -Dattribute=none: every device. */
    val unattributed = HashSet<String>()
    private val attributeNone = System.getProperty("attribute") == "none"
    /** -Dnotice=<params>: the notice params of an ad's link, handed to the first ascribe of the run. */
    private var startNotice = System.getProperty("notice")
    /** Tracking calls (ecpm) as received. */
    val tracked = ArrayList<JsonObject>()
    /** Event logs as received at api/point/insertPoint (the Aliyun log stand-in sends there: accessKey's endpoint). */
    val points = ArrayList<JsonObject>()
    /** Paths of every call, in order. */
    val calls = ArrayList<String>()
    /** The Authorization-app header of each call, beside calls. */
    val authorizations = ArrayList<String>()
    /** Paths that answer a failure, as a test asks. */
    val failing = HashSet<String>()
    /** Codes the H5 login page had sent, by phone (there is no user yet). SMS codes come from a fixed
     *  seed, so the same steps get the same codes in every run. */
    val loginCodes = HashMap<String, String>()
    private val smsCodes = java.util.Random(20240601)
    /** The codes WeChat has handed the app, each naming the WeChat user who allowed it: the server
     *  stands in for the backend's exchange of a code with WeChat. */
    private val weChatCodes = HashMap<String, String>()
    private var lastUserId = 100000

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
        // H5 pages (SERVER_H5_URL, under /plus) call the same API, their parameters in the query.
        val path = exchange.requestURI.path.trimStart('/').removePrefix("plus/")
        calls.add(path)
        authorizations.add(exchange.requestHeaders.getFirst("Authorization-app").orEmpty())
        if (path == "api/ascribe") return ascribe(query(exchange.requestURI.rawQuery))
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) gson.toJsonTree(query(exchange.requestURI.rawQuery)).asJsonObject else JsonParser.parseString(text).asJsonObject
        if (path in failing) return envelope(500, "服务器繁忙", null)
        // Events: eCPM reports and event logs, recorded as received (neither sends a token).
        if (path == "api/tracking/ecpm" || path == "api/point/insertPoint") {
            (if (path == "api/tracking/ecpm") tracked else points).add(body)
            return envelope(200, "", null)
        }
        if (path == "api/user/loginTourist") return envelope(200, "", tourist(body))
        // The H5 pages' calls before there is a user: phone login and its code, a membership plan.
        if (path == "api/member/info") return envelope(200, "", member(str(body, "id")))
        if (path == "api/user/getPhoneCode" && str(body, "sign") == "0") return envelope(200, "", JsonPrimitive(str(body, "phone").also { loginCodes[it] = sms(it) }))
        if (path == "api/user/login") return envelope(200, "", phoneLogin(str(body, "phone"), str(body, "verificationCode")))
        if (path == "api/user/wxLogin") return envelope(200, "", weChatLogin(str(body, "code")))
        val token = exchange.requestHeaders.getFirst("Authorization-app").orEmpty()
        if (token.isNotEmpty() && token !in tokens) return envelope(401, "登录已失效", null)
        // The log credentials are asked for at the first event, before any login.
        if (path == "api/point/getAccessKey") return envelope(200, "", catalogue["accessKey"])
        val user = users[tokens[token] ?: str(body, "userId")] ?: users[devices[deviceKey(listOf("deviceID", "imei", "oaid", "mac").map { str(body, it) })]]
            ?: return envelope(401, "请先登录", null)
        return envelope(200, "", call(path, body, user) ?: return envelope(404, "no such path: $path", null))
    }

    /** The calls of a known user; null when the path is not served. */
    private fun call(path: String, body: JsonObject, user: JsonObject): JsonElement? = when (path) {
        "api/user/getUserInfo" -> user
        "api/welfare/newPeople/queryFirstLoginGold" -> catalogue["firstLoginGold"]
        "api/aBPackage/style" -> catalogue["abStyle"]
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
        // My page and account: preference, phone codes, binding, cancellation, membership orders.
        "api/record/preference" -> JsonObject().also { user.addProperty("channel", str(body, "channel").takeIf { it == "0" || it == "1" } ?: throw Refused("参数错误")) }
        "api/user/getPhoneCode" -> JsonPrimitive(userCode(user, str(body, "phone"), str(body, "sign")))
        "api/user/binding" -> if (str(body, "sign") == "1") bindWeChat(user, str(body, "code")) else bindPhone(user, str(body, "phone"), str(body, "verificationCode"))
        "api/user/logoutCheck" -> JsonObject()
        "api/user/logout" -> removeAccount(user, str(body, "verificationCode"))
        "api/pay/gotoAppPay" -> appPayOrder(memberOrder(user, str(body, "memberId")), str(body, "paymentMode"))
        "api/pay/gotoCsjPay" -> csjPayOrder(memberOrder(user, str(body, "memberId")))
        "api/pay/csjRolBack" -> csjRolBack(user, str(body, "orderTradeNo"), str(body, "sign"), str(body, "msg"))
        // Books: book mall, reader, shelf, bookmarks, progress
        "api/novel/channel/moduleList" -> JsonArray().also { list ->
            catalogue["novelModules"].asJsonArray.filter { it.asJsonObject["channelId"].asString == str(body, "id") }.forEach(list::add)
        }
        "api/novel/channel/novelList" -> novelList(body)
        "api/novel/channel/getChannelModuleMoreList" -> navigations(str(body, "id"), true)
        "api/novel/channel/getMoreLabelList" -> navigations(str(body, "id"), false)
        "api/novel/channel/decisionList" -> module(str(body, "id")).let { m ->
            JsonObject().also {
                it.addProperty("layout", if (m.has("navigations")) "3" else m["layout"].asString)
                it.add("id", m["id"])
            }
        }
        "api/novel/channel/getCarouselList" -> module(str(body, "id")).let { m ->
            JsonObject().also {
                it.add("id", m["id"])
                it.addProperty("carouselNum", m["carouselList"].asJsonArray.size())
                it.addProperty("time", 3)
                it.add("carouselList", m["carouselList"])
            }
        }
        "api/novel/info" -> novelInfo(user, novel(str(body, "novelId")))
        "api/novel/chapter" -> novel(str(body, "novelId")).let { n ->
            JsonObject().also {
                it.add("novelId", n["id"])
                it.add("finishedStatus", n["finishedStatus"])
                it.addProperty("totalChapterCount", chapters(n).size)
                it.add("chapterList", JsonArray().also { list ->
                    chapters(n).forEachIndexed { i, c ->
                        list.add(JsonObject().also { o ->
                            o.add("chapterId", c["chapterId"])
                            o.add("chapterName", c["chapterName"])
                            o.addProperty("ifFree", "1")
                            o.addProperty("sort", i + 1)
                        })
                    }
                })
            }
        }
        "api/novel/content" -> novel(str(body, "novelId")).let { n ->
            val index = chapters(n).indexOfFirst { it["chapterId"].asString == str(body, "chapterId") }
            if (index < 0) throw Refused("章节不存在")
            chapterContent(user, n, index)
        }
        // a batch of the chapters after `sort` (1-based) for the offline cache
        "api/novel/contentList" -> novel(str(body, "novelId")).let { n ->
            val from = str(body, "sort").toIntOrNull() ?: 0
            JsonArray().also { list -> (from until minOf(from + 2, chapters(n).size)).forEach { list.add(chapterContent(user, n, it)) } }
        }
        "api/novel/collect/add" -> {
            val id = novel(str(body, "novelId"))["id"].asString
            val shelf = userArray(user, "shelf")
            if (shelf.none { it.asString == id }) user.add("shelf", JsonArray().also { it.add(id); it.addAll(shelf) })
            JsonObject()
        }
        "api/novel/collect/delete" -> {
            val ids = body["novelIdList"]?.asJsonArray?.map { it.asString }.orEmpty()
            user.add("shelf", JsonArray().also { list -> userArray(user, "shelf").filter { it.asString !in ids }.forEach(list::add) })
            JsonObject()
        }
        "api/novel/collect/list" -> JsonObject().also {
            val minutes = (user["readDuration"]?.asLong ?: 0L) / 60_000
            it.addProperty("readDuration", "${minutes}分钟")
            it.add("collectList", JsonArray().also { list ->
                page(userArray(user, "shelf"), body).forEach { id -> list.add(shelfItem(user, novel(id.asString))) }
            })
        }
        "api/novel/bookmark/add" -> {
            val n = novel(str(body, "novelId"))
            if (chapters(n).none { it["chapterId"].asString == str(body, "chapterId") }) throw Refused("章节不存在")
            val next = (user["bookmarkSeq"]?.asInt ?: 0) + 1
            user.addProperty("bookmarkSeq", next)
            userArray(user, "bookmarks").add(JsonObject().also {
                it.addProperty("bookmarkId", "${user["userId"].asString}-$next")
                it.add("novelId", n["id"])
                for (key in listOf("chapterId", "content")) it.addProperty(key, str(body, key))
                it.addProperty("segmentId", str(body, "segmentId").toIntOrNull() ?: -1)
                it.addProperty("createTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
            })
            gson.toJsonTree(true)
        }
        "api/novel/bookmark/delete" -> gson.toJsonTree(userArray(user, "bookmarks").removeAll { it.asJsonObject["bookmarkId"].asString == str(body, "bookmarkId") })
        "api/novel/bookmark/list" -> novel(str(body, "novelId")).let { n ->
            val marks = userArray(user, "bookmarks").map { it.asJsonObject }.filter { it["novelId"].asString == n["id"].asString }
            JsonArray().also { list ->
                chapters(n).forEachIndexed { i, c ->
                    val inChapter = marks.filter { it["chapterId"].asString == c["chapterId"].asString }
                    if (inChapter.isNotEmpty()) list.add(JsonObject().also {
                        it.add("chapterId", c["chapterId"])
                        it.add("chapterName", c["chapterName"])
                        it.add("novelId", n["id"])
                        it.addProperty("sort", i + 1)
                        it.add("bookmarkInfoList", JsonArray().also { infos -> inChapter.forEach(infos::add) })
                    })
                }
            }
        }
        "api/novel/progress/add" -> {
            val id = novel(str(body, "novelId"))["id"].asString
            userObject(user, "progress").add(id, JsonObject().also {
                it.addProperty("chapterId", str(body, "chapterId"))
                it.addProperty("paragraphNum", str(body, "paragraphNum").toIntOrNull() ?: 0)
            })
            user.addProperty("readDuration", (user["readDuration"]?.asLong ?: 0L) + (str(body, "readDuration").toLongOrNull() ?: 0L))
            JsonObject()
        }
        "api/novel/progress/query" -> novel(str(body, "novelId")).let { n ->
            val progress = userObject(user, "progress")[n["id"].asString]?.asJsonObject
            JsonObject().also {
                it.addProperty("chapterId", progress?.get("chapterId")?.asString ?: "0")
                it.addProperty("paragraphNum", progress?.get("paragraphNum")?.asInt ?: 0)
                it.add("novelId", n["id"])
                it.add("userId", user["userId"])
            }
        }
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
        "api/pay/gotoCsjPayByShort" -> findDrama(str(body, "shortId")).let { d -> csjPayOrder(shortOrder(user, d)).also { it.add("dramaId", d["dpdId"]) } }
        "api/pay/gotoAppPayByShort" -> appPayOrder(shortOrder(user, findDrama(str(body, "shortId"))), str(body, "paymentMode"))
        // Collections and search: collected and bought dramas, batch collect changes, catalogue search
        "api/record/myCollect" -> userDramas(user, "collects", body)
        "api/record/myPayShortList" -> userDramas(user, "purchases", body)
        "api/record/deleteCollect" -> batchCollect(user, body["longList"]?.asJsonArray?.map { it.asString }.orEmpty(), str(body, "sign"))
        "api/search/searchShrotPlay" -> search(str(body, "searchValue").trim())
        else -> null
    }

    private fun novel(id: String): JsonObject = catalogue["novels"].asJsonArray.map { it.asJsonObject }
        .firstOrNull { it["id"].asString == id } ?: throw Refused("书籍不存在")

    private fun chapters(novel: JsonObject): List<JsonObject> = novel["chapters"].asJsonArray.map { it.asJsonObject }

    private fun module(id: String): JsonObject = catalogue["novelModules"].asJsonArray.map { it.asJsonObject }
        .firstOrNull { it["id"].asString == id } ?: throw Refused("模块不存在")

    private fun userArray(user: JsonObject, key: String): JsonArray = user.getAsJsonArray(key) ?: JsonArray().also { user.add(key, it) }

    private fun userObject(user: JsonObject, key: String): JsonObject = user.getAsJsonObject(key) ?: JsonObject().also { user.add(key, it) }

    /** A novel as the book lists show it (NovelItemBean). */
    private fun novelItem(novel: JsonObject): JsonObject = JsonObject().also {
        for (key in listOf("id", "name", "coverImage", "desc", "bqName", "flName", "flId", "score", "rating", "channel")) it.add(key, novel[key])
        it.add("finishStatus", novel["finishedStatus"])
        it.addProperty("totalWordCount", chapters(novel).sumOf { c -> c["content"].asString.length })
    }

    /** The novels of a module or of one of its navigation tabs: the first `num` for a module row, else a page. */
    private fun novelList(body: JsonObject): JsonArray {
        val id = str(body, "id")
        val owner = catalogue["novelModules"].asJsonArray.map { it.asJsonObject }
            .flatMap { listOf(it) + (it["navigations"]?.asJsonArray?.map { n -> n.asJsonObject }.orEmpty()) }
            .firstOrNull { it["id"].asString == id } ?: throw Refused("模块不存在")
        val novels = JsonArray().also { list -> owner["novels"].asJsonArray.forEach { list.add(novelItem(novel(it.asString))) } }
        if (str(body, "refreshNum") != "1") return page(novels, body)
        return JsonArray().also { list -> novels.take(owner["num"]?.asInt ?: novels.size()).forEach(list::add) }
    }

    /** The navigation tabs of a module, with their novels (getChannelModuleMoreList) or without. */
    private fun navigations(moduleId: String, withNovels: Boolean): JsonArray = JsonArray().also { list ->
        module(moduleId)["navigations"]?.asJsonArray?.forEach { nav ->
            val n = nav.asJsonObject
            list.add(JsonObject().also {
                for (key in listOf("id", "navigationName", "layout")) it.add(key, n[key])
                if (withNovels) it.add("novelList", JsonArray().also { novels -> n["novels"].asJsonArray.forEach { id -> novels.add(novelItem(novel(id.asString))) } })
            })
        }
    }

    private fun novelInfo(user: JsonObject, novel: JsonObject): JsonObject = JsonObject().also {
        it.add("novelId", novel["id"])
        it.addProperty("cpNovelId", "")
        for (key in listOf("name", "author", "category", "coverImage", "desc", "finishedStatus", "sjStatus", "ysNoAdvertChapterCount", "noAdvertChapterCount")) it.add(key, novel[key])
        it.addProperty("ifCollected", userArray(user, "shelf").any { id -> id.asString == novel["id"].asString })
        it.addProperty("totalWordCount", chapters(novel).sumOf { c -> c["content"].asString.length })
        it.addProperty("totalChapterCount", chapters(novel).size)
        it.add("latestChapterName", chapters(novel).last()["chapterName"])
    }

    /** Chapter `index` of a novel with its text and the user's bookmarks in it (NovelDetailBean). */
    private fun chapterContent(user: JsonObject, novel: JsonObject, index: Int): JsonObject = JsonObject().also {
        val chapter = chapters(novel)[index]
        it.add("novelId", novel["id"])
        for (key in listOf("chapterId", "chapterName", "content")) it.add(key, chapter[key])
        it.addProperty("sort", index + 1)
        it.addProperty("totalWordCount", chapter["content"].asString.length)
        it.add("bookmarkInfoList", JsonArray().also { list ->
            userArray(user, "bookmarks").filter { b -> b.asJsonObject["chapterId"].asString == chapter["chapterId"].asString }.forEach(list::add)
        })
    }

    /** A book on the user's shelf with the user's progress in it (BookCollectBean). */
    private fun shelfItem(user: JsonObject, novel: JsonObject): JsonObject = JsonObject().also {
        val progress = userObject(user, "progress")[novel["id"].asString]?.asJsonObject
        it.addProperty("collectId", "${user["userId"].asString}-${novel["id"].asString}")
        it.add("novelId", novel["id"])
        it.add("novelName", novel["name"])
        it.add("coverImage", novel["coverImage"])
        it.addProperty("currentChapterIndex", chapters(novel).indexOfFirst { c -> c["chapterId"].asString == progress?.get("chapterId")?.asString } + 1)
        it.addProperty("currentParagraphNum", progress?.get("paragraphNum")?.asInt ?: 0)
        it.add("finishedStatus", novel["finishedStatus"])
        it.add("latestChapterName", chapters(novel).last()["chapterName"])
        it.addProperty("totalChapterCount", chapters(novel).size)
    }

    /** Attribution answers from the request: a device seen for the first time is a new user. */
    private fun ascribe(query: Map<String, String>): JsonObject {
        val device = deviceKey(listOf("device_id", "imei", "oaid", "mac").map { query[it].orEmpty() })
        val bean = JsonObject()
        bean.addProperty("ifAscribe", device.isNotEmpty() && device !in unattributed && !attributeNone)
        bean.addProperty("isNewUser", ascribed.add(device))
        bean.addProperty("userId", if (device.isEmpty()) "" else "a-$device")
        bean.addProperty("noticeParams", (notices.remove(device) ?: startNotice.also { startNotice = null }).orEmpty())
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
        val userId = devices.getOrPut(device) { (++lastUserId).toString() }
        return signIn(users.getOrPut(userId) { newUser(userId, device) })
    }

    /** A new token for the user, with the user, as the logins answer. */
    private fun signIn(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user["userId"].asString
        return touristBean(user, token)
    }

    /** The account whose key holds value, or a new one (no device) with that value and name. */
    private fun account(key: String, value: String, name: String): JsonObject =
        users.values.firstOrNull { it[key].asString == value } ?: (++lastUserId).toString().let { id ->
            newUser(id, "").also {
                it.addProperty(key, value)
                it.addProperty("name", name)
                users[id] = it
            }
        }

    private fun newUser(userId: String, device: String): JsonObject {
        val user = JsonObject()
        for ((key, value) in listOf("userId" to userId, "device" to device, "name" to "游客$userId", "wechatName" to "",
                "headImage" to "", "phone" to "", "ifBlack" to "0", "activeTime" to today(), "memberTime" to "",
                "sign" to "-1", "novelSign" to "-1", "novelMemberTime" to "", "channel" to "0", "logoffState" to "0",
                "youngMode" to "0")) user.addProperty(key, value)
        return user
    }

    /** Sends a new 4-digit code to the phone: printed, as the SMS would reach it. */
    private fun sms(phone: String): String {
        if (!phone.matches(Regex("1\\d{10}"))) throw Refused("手机号码格式错误")
        val code = (1000 + smsCodes.nextInt(9000)).toString()
        println("[SMS to $phone] 验证码 $code")
        return code
    }

    /** A code for the user: sign "1" binds a phone no other account holds, "2" cancels the account of its own phone. */
    private fun userCode(user: JsonObject, phone: String, sign: String): String {
        if (sign == "1" && users.values.any { it["phone"].asString == phone }) throw Refused("该手机号已绑定其他账号")
        if (sign == "2" && user["phone"].asString != phone) throw Refused("手机号与账号不符")
        val codes = user.getAsJsonObject("phoneCodes") ?: JsonObject().also { user.add("phoneCodes", it) }
        codes.add(sign, gson.toJsonTree(mapOf("phone" to phone, "code" to sms(phone))))
        return phone
    }

    /** Whether the code is the last one the user was sent for this purpose and phone; a code is used once. */
    private fun takeCode(user: JsonObject, sign: String, phone: String, code: String): Boolean {
        val sent = user.getAsJsonObject("phoneCodes")?.getAsJsonObject(sign) ?: return false
        if (sent["phone"].asString != phone || sent["code"].asString != code) return false
        user.getAsJsonObject("phoneCodes").remove(sign)
        return true
    }

    /** Phone login: the code sent to the phone logs in the account holding that phone, or a new one. */
    private fun phoneLogin(phone: String, code: String): JsonObject {
        if (code.isEmpty() || loginCodes[phone] != code) throw Refused("验证码错误")
        loginCodes.remove(phone)
        return signIn(account("phone", phone, phone.take(3) + "****" + phone.takeLast(4)))
    }

    private fun bindPhone(user: JsonObject, phone: String, code: String): JsonObject {
        if (user["phone"].asString.isNotEmpty()) throw Refused("账号已绑定手机号")
        if (!takeCode(user, "1", phone, code)) throw Refused("验证码错误")
        user.addProperty("phone", phone)
        return boundBean(user)
    }

    /** A code for the WeChat user of this name, as WeChat gives the app one when that user allows the authorisation. */
    @Synchronized
    fun weChatCode(name: String): String = UUID.randomUUID().toString().also { weChatCodes[it] = name }

    /** The WeChat user a code names; a code the server did not issue, or one used before, is refused. */
    private fun weChatUser(code: String): String = weChatCodes.remove(code) ?: throw Refused("微信授权已失效")

    /** WeChat login: the account of the code's WeChat user, made at its first login (the WeChat name, no phone), with a new token. */
    private fun weChatLogin(code: String): JsonObject = weChatUser(code).let { signIn(account("wechatName", it, it)) }

    /** Binds the code's WeChat user to the user, unless another account holds it. */
    private fun bindWeChat(user: JsonObject, code: String): JsonObject {
        val name = weChatUser(code)
        if (users.values.any { it !== user && it["wechatName"].asString == name }) throw Refused("该微信已绑定其他账号")
        user.addProperty("wechatName", name)
        return boundBean(user)
    }

    /** Cancellation removes the account and its tokens; with a phone bound it needs the code sent to it. */
    private fun removeAccount(user: JsonObject, code: String): JsonObject {
        val phone = user["phone"].asString
        if (phone.isNotEmpty() && !takeCode(user, "2", phone, code)) throw Refused("验证码错误")
        val userId = user["userId"].asString
        users.remove(userId)
        tokens.values.removeAll { it == userId }
        devices.values.removeAll { it == userId }
        return JsonObject()
    }

    /** The user after a binding, with a token it holds. */
    private fun boundBean(user: JsonObject): JsonObject =
        touristBean(user, tokens.entries.firstOrNull { it.value == user["userId"].asString }?.key.orEmpty())

    private fun touristBean(user: JsonObject, token: String): JsonObject {
        val bean = JsonObject()
        bean.add("bean", user)
        bean.addProperty("token", token)
        bean.addProperty("userId", user["userId"].asString)
        return bean
    }

    private fun member(id: String): JsonObject =
        catalogue["members"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == id } ?: throw Refused("会员套餐不存在")

    /** A new order of a membership ("member") or a drama ("short"); it stays unpaid (only a test marks one paid). */
    private fun order(user: JsonObject, kind: String, target: String, price: String): JsonObject {
        val order = JsonObject()
        order.addProperty("orderNo", (if (kind == "member") "M" else "R") + System.nanoTime())
        order.addProperty("kind", kind)
        order.addProperty("target", target)
        order.addProperty("price", price)
        order.addProperty("paid", false)
        userArray(user, "orders").add(order)
        return order
    }

    private fun memberOrder(user: JsonObject, memberId: String): JsonObject =
        member(memberId).let { order(user, "member", it["id"].asString, it["sjPrice"].asString) }

    private fun shortOrder(user: JsonObject, d: JsonObject): JsonObject =
        if (d["payId"] == null) throw Refused("该短剧不支持购买") else order(user, "short", d["id"].asString, d["price"].asString)

    /** The app's own cashier: paymentMode "1" is Alipay (an order string), else WeChat pay fields. */
    private fun appPayOrder(order: JsonObject, paymentMode: String): JsonObject {
        val no = order["orderNo"].asString
        val pay = JsonObject()
        for ((key, value) in listOf("partnerid" to "1900000001", "prepayid" to "wx$no", "noncestr" to no.reversed(),
                "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to Integer.toHexString(no.hashCode()),
                "result" to if (paymentMode == "1") "out_trade_no=$no&total_amount=${order["price"].asString}&subject=${order["kind"].asString}" else "")) pay.addProperty(key, value)
        return pay
    }

    /** The drama SDK's cashier: what CsjPayUtils signs; its result comes back to pay/csjRolBack. */
    private fun csjPayOrder(order: JsonObject): JsonObject {
        val pay = JsonObject()
        for ((key, value) in listOf("key" to "csj-key", "time" to System.currentTimeMillis().toString(), "comboId" to order["target"].asString,
                "orderNo" to order["orderNo"].asString, "notifyAddress" to "/api/pay/csjRolBack", "price" to order["price"].asString)) pay.addProperty(key, value)
        return pay
    }

    /** Records the SDK's result on the order; answers whether the order is paid, which no run makes it.
     *  A paid drama order reported "0" grants the drama. */
    private fun csjRolBack(user: JsonObject, orderNo: String, sign: String, msg: String): JsonElement {
        val order = userArray(user, "orders").map { it.asJsonObject }.firstOrNull { it["orderNo"].asString == orderNo } ?: throw Refused("订单不存在")
        order.addProperty("rollBack", "$sign $msg")
        val paid = sign == "0" && order["paid"].asBoolean
        if (paid && order["kind"].asString == "short" && !has(user, "purchases", order["target"].asString)) {
            userArray(user, "purchases").add(order["target"].asLong)
        }
        return JsonPrimitive(paid)
    }

    /** An update is offered when the catalogue's version is newer than the caller's. */
    private fun updateInfo(version: String): JsonObject {
        val info = catalogue["version"].asJsonObject.deepCopy()
        if (compareVersions(info["updateVersion"].asString, version) <= 0) info.addProperty("downloadUrl", "")
        return info
    }

    /** The update reward is granted once per user, for the version record that update/info offers. */
    private fun award(user: JsonObject, versionUpdateId: String): JsonElement {
        val version = catalogue["version"].asJsonObject
        if (versionUpdateId != version["id"].asString) throw Refused("版本不存在")
        val awarded = user.getAsJsonArray("awarded") ?: JsonArray().also { user.add("awarded", it) }
        if (awarded.any { it.asString == versionUpdateId }) throw Refused("奖励已领取")
        awarded.add(versionUpdateId)
        user.addProperty("coins", (user["coins"]?.asInt ?: 0) + version["awardCount"].asInt)
        return JsonObject()
    }

    private fun findDrama(shortId: String): JsonObject = catalogue["dramas"].asJsonArray.map { it.asJsonObject }
        .firstOrNull { it["id"].asString == shortId } ?: throw Refused("短剧不存在")

    /** Whether the user's list under key holds the drama. */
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
        for (key in listOf("paySign", "shortPaySign")) out.addProperty(key, if (has(user, "purchases", id)) "1" else "0")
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
        val old = userArray(user, key)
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

    /** A page of the dramas in the user's list under key (collects, purchases), with the user's state. */
    private fun userDramas(user: JsonObject, key: String, body: JsonObject): JsonArray =
        JsonArray().also { out -> page(userArray(user, key), body).forEach { out.add(drama(findDrama(it.asString), user)) } }

    /** deleteCollect: sign "1" takes the dramas out of the user's collects, "0" adds them at the front. */
    private fun batchCollect(user: JsonObject, shortIds: List<String>, sign: String): JsonElement {
        if (sign != "0" && sign != "1") throw Refused("参数错误")
        val ids = shortIds.map { findDrama(it)["id"] }
        user.add("collects", JsonArray().also { now ->
            if (sign == "0") ids.forEach(now::add)
            userArray(user, "collects").filter { c -> ids.none { it.asString == c.asString } }.forEach(now::add)
        })
        return JsonObject()
    }

    /** Dramas (type "0") whose title and novels (type "1") whose name hold the search value. */
    private fun search(value: String): JsonArray = JsonArray().also { out ->
        if (value.isEmpty()) return@also
        for (d in catalogue["dramas"].asJsonArray.map { it.asJsonObject }.filter { value in it["title"].asString }) out.add(JsonObject().also {
            for (key in listOf("id", "total", "flName", "coverImage")) it.add(key, d[key])
            it.add("name", d["title"])
            it.addProperty("type", "0")
        })
        for (n in catalogue["novels"].asJsonArray.map { it.asJsonObject }.filter { value in it["name"].asString }) out.add(JsonObject().also {
            for (key in listOf("id", "name", "flName", "coverImage")) it.add(key, n[key])
            it.addProperty("total", chapters(n).size)
            it.addProperty("type", "1")
        })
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
