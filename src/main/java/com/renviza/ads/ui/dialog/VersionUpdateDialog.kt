/*
 * Shows a full-screen update prompt filled from a VersionUpdateBean, then downloads and installs
 * the new APK. The caller uses showUpdate, which first shows the dialog so that onCreate binds the
 * views, then fills the award, description and version text and wires the buttons to companion
 * handlers. The update button checks the storage permissions and requests them through
 * PermissionResultCallback when they are missing. Both routes end in uploadApk. When updateType is
 * "2", every decline path exits the app through AppHelper; otherwise declining posts false to the
 * shared showVersionUpdate LiveData and dismisses the dialog.
 */
package com.renviza.ads.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.renviza.ads.R
import com.renviza.ads.app.getAppViewModel
import com.renviza.ads.app.bean.VersionUpdateBean
import com.renviza.ads.app.utils.BuryingPointUtils
import com.renviza.ads.app.utils.DownloadUtils

import app.ads.AppHelper
import app.ads.ToastHelper

import java.io.File

import me.hgj.jetpackmvvm.base.appContext

import permission.PermissionCallback
import permission.PermissionUtils

/**
 * Description:版本升级弹框
 */
class VersionUpdateDialog(context: Context) : Dialog(context) {

    /**
     * Created in initViews and handed to setContentView, so it stays null until onCreate has run.
     */
    private var rootView: View? = null

    private var awardLayout: LinearLayout? = null
    private var awardText: TextView? = null
    private var updateDescText: TextView? = null

    private var versionText: TextView? = null
    private var updateButton: TextView? = null
    private var cancelButton: TextView? = null

    private var downloadLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null

    private var closeButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initViews must run before setContentView because it creates rootView; if rootView were
        // null, no content view would be set.
        initViews()
        rootView?.let {
            setContentView(it)
        }

        setupWindow()
    }

    private fun initViews() {
        rootView = View.inflate(context, R.layout.dialog_version_update, null).apply {
            awardLayout = findViewById(R.id.layout_award)
            awardText = findViewById(R.id.tv_award)
            updateDescText = findViewById(R.id.tv_desc)
            versionText = findViewById(R.id.tv_version)
            cancelButton = findViewById(R.id.tv_cancel)
            updateButton = findViewById(R.id.tv_update)
            downloadLayout = findViewById(R.id.layout_download)
            closeButton = findViewById(R.id.iv_close)
            progressBar = findViewById(R.id.pb_progress)
            progressText = findViewById(R.id.tv_progress)
        }
    }

    private fun setupWindow() {
        // 设置对话框样式
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With both flags off, neither an outside tap nor the back key closes the dialog, so only
        // the button handlers below can end it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun showUpdate(activity: Activity, bean: VersionUpdateBean) {
        // show() comes first because onCreate, which binds every view field, runs on the first
        // show; before that the fields are null and the safe calls below would silently do
        // nothing.
        show()

        // For example, awardType "1" with awardCount 50 shows "50金币", any other non-empty type
        // with 50 shows "50张解锁卡", and an empty type or a count of 0 hides the row.
        if (StringUtils.isEmpty(bean.awardType) || bean.awardCount == 0) {
            awardLayout?.visibility = View.GONE
        } else {
            awardLayout?.visibility = View.VISIBLE
            if (StringUtils.equals("1", bean.awardType)) {
                awardText?.text = String.format("%d金币", bean.awardCount)
            } else {
                awardText?.text = String.format("%d张解锁卡", bean.awardCount)
            }
        }

        // For updateType "2" the close icon is hidden, which leaves cancel, and cancel exits the
        // app for that type.
        if (StringUtils.equals("2", bean.updateType)) {
            closeButton?.visibility = View.GONE
        } else {
            closeButton?.visibility = View.VISIBLE
        }
        // The close handler dismisses without checking updateType, so it only matters while the
        // icon is visible.
        closeButton?.setOnClickListener { onCloseClick(this, it) }

        updateDescText?.text = bean.updateDesc
        versionText?.text = String.format("更新版本号:V%s", bean.updateVersion)

        // Each call to showUpdate replaces the listeners, so they capture the latest bean and
        // activity.
        cancelButton?.setOnClickListener { onCancelClick(bean, activity, this, it) }
        updateButton?.setOnClickListener { onDownloadClick(activity, this, bean, it) }
    }

    class PermissionResultCallback(private val dialog: VersionUpdateDialog, private val bean: VersionUpdateBean, private val activity: Activity) : PermissionCallback {
        /**
         * In the doNotAskAgain case the code also stores "isDoNotAskAgain" in SPUtils, and a
         * non-forced update shows a toast. Otherwise both branches end the same way: exit for
         * updateType "2", dismiss for any other type.
         */
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain) {
                SPUtils.getInstance().put("isDoNotAskAgain", true)
                LogUtils.e(appContext, "被永久拒绝授权,请手动授权权限")
                BuryingPointUtils.getInstanceLazy().reportPasswordResult("拒绝不再询问")
                if (StringUtils.equals("2", bean.updateType)) {
                    AppHelper.helper.exitApp(activity)
                } else {
                    ToastHelper.helper.showToast("更新应用需要授权存储权限，您也可以卸载后重新安装")
                    getAppViewModel().showVersionUpdate.postValue(false)
                    dialog.dismiss()
                }
            } else {
                BuryingPointUtils.getInstanceLazy().reportPasswordResult("询问")
                if (StringUtils.equals("2", bean.updateType)) {
                    AppHelper.helper.exitApp(activity)
                } else {
                    getAppViewModel().showVersionUpdate.postValue(false)
                    dialog.dismiss()
                }
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            // The download starts only when allGranted is true; a partial grant is handled like a
            // denial.
            if (allGranted) {
                LogUtils.i(appContext, "获取权限成功")
                BuryingPointUtils.getInstanceLazy().reportPasswordResult("成功")
                dialog.uploadApk(bean)
            } else {
                if (StringUtils.equals("2", bean.updateType)) {
                    AppHelper.helper.exitApp(activity)
                } else {
                    getAppViewModel().showVersionUpdate.postValue(false)
                    dialog.dismiss()
                }
            }
        }

    }

    companion object {

        private fun onCloseClick(dialog: VersionUpdateDialog, v: View) {
            // Posting false lets observers of showVersionUpdate know the prompt is gone.
            getAppViewModel().showVersionUpdate.postValue(false)
            dialog.dismiss()
        }

        private fun onCancelClick(bean: VersionUpdateBean, activity: Activity, dialog: VersionUpdateDialog, v: View) {
            if (StringUtils.equals("2", bean.updateType)) {
                AppHelper.helper.exitApp(activity)
            } else {
                getAppViewModel().showVersionUpdate.postValue(false)
                dialog.dismiss()
            }
        }

        private fun onDownloadClick(activity: Activity, dialog: VersionUpdateDialog, bean: VersionUpdateBean, v: View) {

            // The request is skipped only if both read and write storage are already granted;
            // otherwise the result arrives through PermissionResultCallback.
            if (PermissionUtils.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                dialog.uploadApk(bean)
            } else {
                PermissionUtils.with(activity).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(PermissionResultCallback(dialog = dialog, bean = bean, activity = activity))
            }
        }

    }

    private fun uploadApk(bean: VersionUpdateBean) {
        // The bean id is saved before the download starts, so it stays stored even if the download
        // later fails.
        SPUtils.getInstance().put("app_update_reward_id", bean.id.toString())

        downloadLayout?.visibility = View.VISIBLE

        // Hiding both buttons while the progress row shows keeps a second download from being
        // started; the failure path brings them back.
        cancelButton?.visibility = View.GONE
        updateButton?.visibility = View.GONE

        // The APK is saved in the cache dir under the last path segment of the download URL
        val apkFile = File(appContext.cacheDir, bean.downloadUrl.substring(bean.downloadUrl.lastIndexOf("/") + 1, bean.downloadUrl.length))
        // A URL ending in "/files/app.apk" gives "app.apk". A URL with no slash gives -1 from
        // lastIndexOf, so the substring starts at 0 and the whole URL becomes the name. The
        // progress views are passed to DownloadUtils, which reports a success flag to the lambda.
        DownloadUtils.instance
            .downloadFile(
                bean.downloadUrl,
                apkFile.absolutePath,
                progressBar!!,
                progressText!!
            ) { success ->
                if (success) {
                    // On success the file is installed from the same path, and the dialog stays
                    // open with the progress row showing.
                    DownloadUtils.instance.installApk(apkFile.absolutePath)
                } else {
                    ToastHelper.helper.showToast("版本下载失败")
                    // The download reports on its own thread, so the views change on the main one.
                    downloadLayout?.post {
                        downloadLayout?.visibility = View.GONE
                        cancelButton?.visibility = View.VISIBLE
                        updateButton?.visibility = View.VISIBLE
                    }
                }
            }
    }

}
