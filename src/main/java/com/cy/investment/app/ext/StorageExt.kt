package com.cy.investment.app.ext

import android.os.Environment
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.getPackageNameName
import com.tencent.mmkv.MMKV
import java.io.File


/**
 * Created once on first use, under a lock, so concurrent first reads share one instance.
 */
val mmkv: MMKV by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED
) {
    MMKV.mmkvWithID("touyanxingqiu")
}

// 图片保存目录，不存在时创建
val path: String
    get() {
        val dir = Environment.getExternalStorageDirectory()
            .toString() + "/tyxq/image/"
        // Runs on every read of path. The returned string always ends with a slash.
        File(dir).mkdirs()
        return dir
    }


    /**
     * 获取配置文件里配置的 authority
     */
    val fileProviderAuthority: String
        get() = getPackageNameName(appContext) + ".provider"

/** The same authority, for callers that ask for it as a function. */
@JvmName("fileProviderAuthorityValue")
fun getFileProviderAuthority() = fileProviderAuthority
