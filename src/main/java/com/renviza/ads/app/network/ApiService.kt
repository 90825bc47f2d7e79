/*
 * Declares the app's server endpoints as a Retrofit interface, so a Retrofit instance built
 * elsewhere turns each suspend function into one HTTP request whose method, path, headers and body
 * come from its annotations. Most calls POST a ParamsMap serialized as JSON and read the reply
 * through the ApiResponse wrapper. That wrapper is typed with the payload bean the caller expects,
 * or with a star projection when only the wrapper matters. Relative paths resolve against the
 * Retrofit base URL, while the ecpm upload and the attribution call name absolute URLs that bypass
 * it. The attribution call alone uses GET, default-argument query values and a MiddleResponse
 * wrapper.
 */
package com.renviza.ads.app.network

import app.ads.AppHelper
import app.ads.DeviceInfo
import app.ads.OaidHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.renviza.ads.app.bean.AdVertBean
import com.renviza.ads.app.bean.AgreementBean
import com.renviza.ads.app.bean.AliLogBean
import com.renviza.ads.app.bean.AscribeResponseBean
import com.renviza.ads.app.bean.BookCollectListBean
import com.renviza.ads.app.bean.BookDetailsBean
import com.renviza.ads.app.bean.BookMarkBean
import com.renviza.ads.app.bean.BookProcessBean
import com.renviza.ads.app.bean.ChannelBean
import com.renviza.ads.app.bean.ChannelModuleBean
import com.renviza.ads.app.bean.ChapterBean
import com.renviza.ads.app.bean.ChosenBean
import com.renviza.ads.app.bean.DecisionBean
import com.renviza.ads.app.bean.FengMaDPDramaBean
import com.renviza.ads.app.bean.FengMaDPDramaCollectBean
import com.renviza.ads.app.bean.FengMaPayBean
import com.renviza.ads.app.bean.MenuTabBean
import com.renviza.ads.app.bean.NavigationItemBean
import com.renviza.ads.app.bean.NovelCarouselModuleBean
import com.renviza.ads.app.bean.NovelChannelModuleMoreBean
import com.renviza.ads.app.bean.NovelDetailBean
import com.renviza.ads.app.bean.NovelItemBean
import com.renviza.ads.app.bean.NovelModuleBean
import com.renviza.ads.app.bean.NovelUnLockBean
import com.renviza.ads.app.bean.PayOrderBean
import com.renviza.ads.app.bean.SelfVideoBean
import com.renviza.ads.app.bean.ShortUnlockBean
import com.renviza.ads.app.bean.TeenageDialogBean
import com.renviza.ads.app.bean.TouristBean
import com.renviza.ads.app.bean.UserBean
import com.renviza.ads.app.bean.VersionUpdateBean
import com.renviza.ads.app.getAppViewModel
import me.hgj.jetpackmvvm.base.getAppContext
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    companion object {
        /**
         * Because this is a var, any code can reassign it at runtime, and later readers see the
         * new value. A Retrofit instance keeps the base URL it was built with, though. If this
         * value was used to build one, reassigning it afterwards does not redirect requests
         * already routed through that instance; only a rebuilt instance would pick up the new
         * value.
         */
        var SERVER_URL = "https://api.server.example"
        /**
         * Held as its own literal rather than derived from SERVER_URL. Reassigning SERVER_URL
         * therefore leaves this value unchanged, and code that needs the two to agree has to set
         * both.
         */
        var SERVER_H5_URL = "https://api.server.example/plus"
    }

    /**
     * 请求版本更新信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/update/info")
    suspend fun getUpdateInfo(@Body map: ParamsMap?): ApiResponse<VersionUpdateBean>

    /**
     * 完成更新奖励
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/update/getAward")
    suspend fun getUpdateAward(@Body map: ParamsMap?): ApiResponse<*>

    /**
     * 请求广告信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/adverts/getAdverts")
    suspend fun getAdverts(@Body map: ParamsMap?): ApiResponse<MutableList<AdVertBean>>

    /**
     * Takes the same nullable ParamsMap body and returns the same MutableList<AdVertBean> as
     * getAdverts just above; only the request path differs. A caller can switch between the two
     * endpoints without changing how it builds the request or reads the result, but the server
     * decides which list each path returns.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/adverts/getAdvertsNew")
    suspend fun getAdvertsNew(@Body map: ParamsMap?): ApiResponse<MutableList<AdVertBean>>

    /**
     * 获取协议列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/agreement/getAgreement")
    suspend fun getAgreement(@Body map: ParamsMap?): ApiResponse<MutableList<AgreementBean>>

    /**
     * 获取选单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/selection/getSelectionList")
    suspend fun getSelectionList(
        @Body map: ParamsMap?
    ): ApiResponse<List<ChosenBean>>

    /**
     * 获取频道
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/channel/getChannelList")
    suspend fun getChannelList(
        @Body map: ParamsMap?
    ): ApiResponse<List<ChannelBean>>

    /**
     * 获取频道模块
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/channel/getChannelModuleList")
    suspend fun getChannelModuleList(
        @Body map: ParamsMap?
    ): ApiResponse<List<ChannelModuleBean>>

    /**
     * 获取选单短剧
     */

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/selection/getSelectionShortListRecent")
    suspend fun getSelectionShortListRecent(
        @Body map: ParamsMap
    ): ApiResponse<List<FengMaDPDramaBean>>

    /**
     * Shares its body type and FengMaDPDramaBean list result with getSelectionShortListRecent
     * directly above and differs only in path. Unlike the selection and channel list calls higher
     * up, the body parameter here is a non-null ParamsMap, so the compiler rejects a null argument
     * before Retrofit sees it. Which map keys the server expects isn't declared here, so callers
     * must build the map themselves.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/selection/getSelectionShortList")
    suspend fun getSelectionShortList(
        @Body map: ParamsMap
    ): ApiResponse<List<FengMaDPDramaBean>>

    /**
     * 获取频道短剧
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/channel/getModuleShortList")
    suspend fun getModuleShortList(
        @Body map: ParamsMap
    ): ApiResponse<List<FengMaDPDramaBean>>

    /**
     * 获取短剧详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/channel/getShortDetails")
    suspend fun getShortDetails(
        @Body map: ParamsMap
    ): ApiResponse<FengMaDPDramaBean>

    /**
     * 获取短剧解锁details
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/channel/getShortUnlock")
    suspend fun getShortUnlock(
        @Body map: ParamsMap
    ): ApiResponse<ShortUnlockBean>

    /**
     * 解锁短剧
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/short/unlock")
    suspend fun cardUnlock(
        @Body map: ParamsMap
    ): ApiResponse<*>

    /**
     * 判断短剧是否需要解锁
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/shortOwn/getShortIsLocked")
    suspend fun getShortIsLocked(
        @Body map: ParamsMap
    ): ApiResponse<Boolean>

    /**
     * 获取验证码
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/user/getPhoneCode")
    suspend fun getPhoneCode(@Body map: ParamsMap): ApiResponse<*>

    /**
     * 登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/user/login")
    suspend fun login(
        @Body map: ParamsMap
    ): ApiResponse<TouristBean>


    /**
     * 微信登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/user/wxLogin")
    suspend fun wxLogin(
        @Body map: ParamsMap
    ): ApiResponse<TouristBean>


    /**
     *  游客登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/user/loginTourist")
    suspend fun loginTourist(
        @Body map: ParamsMap?
    ): ApiResponse<TouristBean>

    /**
     * 获取用户信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/user/getUserInfo")
    suspend fun getUserInfo(
        @Body map: ParamsMap?
    ): ApiResponse<UserBean>

    /**
     * 账号绑定
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/user/binding")
    suspend fun bind(
        @Body map: ParamsMap?
    ): ApiResponse<TouristBean>


    /**
     * 账号注销校验
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/user/logoutCheck")
    suspend fun logoutCheck(
        @Body map: ParamsMap?
    ): ApiResponse<*>


    /**
     * 账号注销
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/user/logout")
    suspend fun logout(
        @Body map: ParamsMap?
    ): ApiResponse<*>


    /**
     * 获取用户观看历史
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/myWatchRecord")
    suspend fun myWatchRecord(
        @Body map: ParamsMap?
    ): ApiResponse<MutableList<FengMaDPDramaBean>>


    /**
     * 获取用户喜欢
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/myLike")
    suspend fun myLike(
        @Body map: ParamsMap?
    ): ApiResponse<MutableList<FengMaDPDramaBean>>

    /**
     * 获取用户收藏
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/myCollect")
    suspend fun myCollect(
        @Body map: ParamsMap?
    ): ApiResponse<MutableList<FengMaDPDramaBean>>

    /**
     * 移除观看记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/deleteWatchRecord")
    suspend fun deleteWatchRecord(
        @Body map: ParamsMap?
    ): ApiResponse<*>

    /**
     * 获取已解锁列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/myPayShortList")
    suspend fun myPayShortList(
        @Body map: ParamsMap
    ): ApiResponse<MutableList<FengMaDPDramaBean>>

    /**
     * 添加观看记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/addWatchRecord")
    suspend fun addWatchRecord(
        @Body map: ParamsMap?
    ): ApiResponse<*>

    /**
     * 短剧添加收藏
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/addCollect")
    suspend fun addCollect(
        @Body map: ParamsMap?
    ): ApiResponse<*>

    /**
     * 短剧取消收藏
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/deleteCollect")
    suspend fun deleteCollect(
        @Body map: ParamsMap?
    ): ApiResponse<*>

    /**
     * 偏好设置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/preference")
    suspend fun preference(
        @Body map: ParamsMap
    ): ApiResponse<*>

    /**
     * 添加点赞
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/addLike")
    suspend fun addLike(
        @Body map: ParamsMap?
    ): ApiResponse<*>

    /**
     * 同步短剧数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/sync/addDPDrama")
    suspend fun addDPDrama(
        @Body map: MutableMap<String, Any>
    ): ApiResponse<Any>


    /**
     * 广告解锁
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/advertUnlock")
    suspend fun advertUnlock(
        @Body map: ParamsMap
    ): ApiResponse<*>


    /**
     * 广告解锁
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/record/advertUnlockBySignNew")
    suspend fun advertUnlockBySign(
        @Header("sign") sign: String,
        @Body map: ParamsMap
    ): ApiResponse<Boolean>

    /**
     * 下发底包类型
     */
    @POST("api/aBPackage/style")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun aBPackageStyle(
        @Body map: ParamsMap
    ): ApiResponse<String>

    /**
     * 上传ecpm
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("https://trackapi.server.example/api/tracking/ecpm")
    suspend fun ecpmEvent(
        @Body map: HashMap<String, Any?>
    ): ApiResponse<*>

    /**
     * 开启青少年模式
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/youngsters/openYoungMode")
    suspend fun openYoungMode(@Body map: ParamsMap): ApiResponse<*>

    /**
     * 获取阿里云日志key
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/point/getAccessKey")
    suspend fun getAccessKey(@Body map: ParamsMap): ApiResponse<AliLogBean>

    @Headers("Content-Type: application/json;charset=UTF-8")
    /**
     * 穿山甲数据回传
     */
    @POST("api/pay/csjDataSyncRolBack")
    suspend fun csjDataSyncRolBack(
        @Header("sign") sign: String,
        @Body map: ParamsMap
    ): ApiResponse<*>

    /**
     *   穿山甲回传
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/pay/csjRolBack")
    suspend fun csjRolBack(
        @Header("sign") sign: String,
        @Body map: ParamsMap
    ): ApiResponse<Boolean>



    /**
     *   新建订单
     *
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/pay/gotoCsjPayByShort")
    suspend fun gotoCsjPayByShort(
        @Body map: ParamsMap
    ): ApiResponse<FengMaPayBean>


    /**
     *   短剧充值下单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/pay/gotoAppPayByShort")
    suspend fun gotoAppPayByShort(
        @Body map: ParamsMap
    ): ApiResponse<PayOrderBean>

    /**
     *   新建订单
     *
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/pay/gotoCsjPay")
    suspend fun gotoCsjPay(
        @Body map: ParamsMap
    ): ApiResponse<FengMaPayBean>

    /**
     *   会员充值下单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/pay/gotoAppPay")
    suspend fun gotoAppPayMember(
        @Body map: ParamsMap
    ): ApiResponse<PayOrderBean>

    /**
     *   归因数据上报
     */
    @GET("https://trackapi.server.example/api/ascribe")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun initAscribe(
        @Query("app_version") app_version: String? = AppUtils.getAppVersionName(),
        @Query("brand") brand: String? = AppHelper.helper.getBrand(),
        @Query("cur_channel") cur_channel: String? = AppHelper.helper.getChannel(getAppContext()),
        @Query("device_id") device_id: String? = DeviceInfo.helper.resolveDeviceId(getAppContext()),
        @Query("device_type") device_type: String? = DeviceUtils.getModel(),
        @Query("imei") imei: String? = DeviceInfo.helper.resolveDeviceId(getAppContext()),
        @Query("mac") mac: String? = DeviceInfo.helper.resolveMacAddress(),
        @Query("network_type") network_type: String? = DeviceInfo.helper.getNetworkType()?.uppercase(),
        @Query("oaid") oaid: String? = OaidHelper.getOaid(getAppContext()),
        @Query("os_dev") os_dev: Boolean? = DeviceInfo.helper.isDevelopmentSettingsEnabled(getAppContext()),
        @Query("os_sim") os_sim: Boolean? = DeviceInfo.helper.hasSimCard(getAppContext()),
        @Query("os_usb") os_usb: Boolean? = DeviceInfo.helper.isAdbEnabled(getAppContext()),
        @Query("os_vn") os_vn: Boolean? = DeviceInfo.helper.hasVpnInterface(),
        @Query("product_id") product_id: String? = "8418138892586102784",
        @Query("sys_version") sys_version: String? = DeviceUtils.getSDKVersionName(),
    ): MiddleResponse<AscribeResponseBean>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/point/insertPoint")
    suspend fun insertPoint(
        @Body map: ParamsMap
    ): ApiResponse<*>

    /**
     * 查询首次登录金币
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/welfare/newPeople/queryFirstLoginGold")
    suspend fun queryFirstLoginGold(@Body map: ParamsMap): ApiResponse<Int>

    /**
     * 完成首次登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/welfare/newPeople/completeFirstLogin")
    suspend fun completeFirstLogin(@Body map: ParamsMap): ApiResponse<Any>

    /**
     * 短剧通栏配置获取
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/menu/tab")
    suspend fun queryTabDetail(@Body map: ParamsMap?): ApiResponse<MutableList<MenuTabBean>?>

    /**
     * 查询今日是否签到
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/welfare/sign/isSigned")
    suspend fun isSigned(@Body map: ParamsMap): ApiResponse<Boolean>

    /**
     * 小说书籍列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/channel/novelList")
    suspend fun getNovelList(@Body map: ParamsMap): ApiResponse<MutableList<NovelItemBean>?>

    /**
     * 小说书籍模块列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/channel/moduleList")
    suspend fun getNovelModuleList(@Body map: ParamsMap): ApiResponse<MutableList<NovelModuleBean>?>

    /**
     * 查询青少年开屏弹窗
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/youngsters/getPopOutInfo")
    suspend fun getPopOutInfo(@Body map: ParamsMap): ApiResponse<TeenageDialogBean>

    /**
     * 加载小说内容
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/content")
    suspend fun getNovelContent(@Body map: ParamsMap): ApiResponse<NovelDetailBean>

    /**
     * 小说频道列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/channel/list")
    suspend fun getNovelChannelList(@Body map: ParamsMap?): ApiResponse<MutableList<ChannelBean>>

    /**
     * 获取小说广告配置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/noAdvert/config")
    suspend fun noAdvertConfig(@Body map: ParamsMap?): ApiResponse<NovelUnLockBean>

    /**
     * 小说频道模块更多列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/channel/getChannelModuleMoreList")
    suspend fun getChannelModuleMoreList(@Body map: ParamsMap): ApiResponse<MutableList<NovelChannelModuleMoreBean>?>

    /**
     * 小说书籍更多子列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/channel/getMoreLabelList")
    suspend fun getMoreLabelList(@Body map: ParamsMap): ApiResponse<MutableList<NavigationItemBean>?>

    /**
     * 小说轮播模块列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/channel/getCarouselList")
    suspend fun getCarouselList(@Body map: ParamsMap): ApiResponse<NovelCarouselModuleBean>

    /**
     * 小说更多筛选项
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/channel/decisionList")
    suspend fun getDecision(@Body map: ParamsMap): ApiResponse<DecisionBean>

    /**
     * 批量获取小说内容
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/contentList")
    suspend fun getDownloadNovelContent(@Body map: ParamsMap): ApiResponse<MutableList<NovelDetailBean>?>

    /**
     * 添加书架
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/collect/add")
    suspend fun addNovelCollect(@Body map: ParamsMap): ApiResponse<*>

    /**
     * 添加书签
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/bookmark/add")
    suspend fun addBookmark(@Body map: ParamsMap): ApiResponse<Boolean?>

    /**
     * 添加书籍阅读进度
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/progress/add")
    suspend fun addNovelProgress(@Body map: ParamsMap): ApiResponse<*>

    /**
     * 删除书签
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/bookmark/delete")
    suspend fun deleteBookmark(@Body map: ParamsMap): ApiResponse<Boolean?>

    /**
     * 获取书签列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/bookmark/list")
    suspend fun getBookmarkList(@Body map: ParamsMap): ApiResponse<MutableList<BookMarkBean>?>

    /**
     * 删除书架
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/collect/delete")
    suspend fun deleteBookCollectList(@Body map: ParamsMap): ApiResponse<*>

    /**
     * 获取书架列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/collect/list")
    suspend fun getBookCollectList(@Body map: ParamsMap): ApiResponse<BookCollectListBean>

    /**
     * 获取章节列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/chapter")
    suspend fun getChapterList(
        @Body map: ParamsMap
    ): ApiResponse<ChapterBean>

    /**
     * 获取书籍详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/info")
    suspend fun getBookDetails(
        @Body map: ParamsMap
    ): ApiResponse<BookDetailsBean>

    /**
     * 获取阅读进度
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/novel/progress/query")
    suspend fun getBookProgress(
        @Body map: ParamsMap
    ): ApiResponse<BookProcessBean>

    //获取子短剧列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/shortOwn/getShortChild")
    suspend fun getShortChild(@Body map: ParamsMap?): ApiResponse<MutableList<SelfVideoBean>>

    //获取用户短剧剧集解锁状态
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/shortOwn/getShortUserIsLocked")
    suspend fun getShortUserIsLocked(@Body map: ParamsMap?): ApiResponse<List<DJXEpisodeStatus>>

    //查询短剧库
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/search/searchShrotPlay")
    suspend fun searchShrotPlay(@Body map: ParamsMap?): ApiResponse<List<FengMaDPDramaCollectBean>>

}
