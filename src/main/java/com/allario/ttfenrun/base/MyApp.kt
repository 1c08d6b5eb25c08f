/*
 * Sets up app-wide services. The init block registers global header and footer factories with
 * SmartRefreshLayout, so every refresh layout created later gets a MaterialHeader and a
 * ClassicsFooter. onCreate uses getAppName to find the name of the current process. Only in the
 * process whose name equals the package name does it publish the singleton, start JPush and create
 * the speech utility.
 */
package com.allario.ttfenrun.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import cn.jpush.android.api.JPushInterface
import com.iflytek.cloud.SpeechUtility
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

class MyApp : Application() {
    /**
     * The init block runs when the Application is constructed, before onCreate and before any
     * activity can inflate a SmartRefreshLayout, so the factories are already registered when the
     * first layout is built.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(object :
            DefaultRefreshHeaderCreator {
            override fun createRefreshHeader(context: Context, layout: RefreshLayout): MaterialHeader {
                layout.setEnableHeaderTranslationContent(false)//true全部下拉，false只有header部分下拉
                return MaterialHeader(context)
            }
        })
        //设置全局的尾部布局Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(object :
            DefaultRefreshFooterCreator {
            override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
                //使用 ClassicsFooter
                return ClassicsFooter(context)
            }
        })
    }


    companion object {
        /**
         * This is assigned only in the main-process branch of onCreate, so reading it in any other
         * process, or before onCreate, throws.
         */
        lateinit var instance: MyApp
        fun instance() = instance
    }



    override fun onCreate() {
        val pid = android.os.Process.myPid();
        val processName = getAppName(pid, this);
        //只在主进程中初始化
        var isMainProcess = processName.equals(packageName, true)
        if (isMainProcess) {
            super.onCreate()
            instance = this
            JPushInterface.setDebugMode(true)
            JPushInterface.init(this)
            registerYuYin()
        }
    }

    private fun registerYuYin() {
        SpeechUtility.createUtility(this, "appid=" + "IFLYTEK_APP_ID")
    }

    /**
     * 返回所在进行的程序名
     * @param pID
     * @param appContext
     * @return
     */
    private fun getAppName(pID: Int, appContext: Context): String? {
        // getAppName walks the running processes to find the entry whose pid matches. It returns
        // that entry's process name, or null if no entry matches.
        var processName: String? = null
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val l = am.runningAppProcesses
        val i = l.iterator()
        val pm = appContext.packageManager
        while (i.hasNext()) {
            val info = i.next()
            try {
                if (info.pid == pID) {
                    // The label is discarded; the lookup only serves as a check.
                    // getApplicationInfo throws for a process name that isn't an installed package
                    // name, such as a secondary "pkg:remote" process, and the empty catch then
                    // moves the loop on, so that process ends with null.
                    pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA))
                    processName = info.processName
                    return processName
                }
            } catch (e: Exception) {
            }

        }
        return processName
    }


}
