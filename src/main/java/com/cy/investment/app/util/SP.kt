package com.cy.investment.app.util

import com.cy.investment.app.ext.mmkv
import com.cy.investment.data.annotation.ValueKey
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 用户与应用设置，存在 mmkv 中（key = 属性名，isFirst 用 ValueKey.isFirst）.
 * Callers use both the property form (SP.userId) and the accessor form (SP.getUserId()), so each
 * accessor below reads or writes the property of the same name.
 */
object SP {
    var userId: String by Pref("")
    var userName: String by Pref("")
    var userAvatar: String by Pref("")
    var pushToken: String by Pref("")
    var isLogin: Boolean by Pref(false)
    var isFirst: Boolean by Pref(true, ValueKey.isFirst)
    var fontSize: Float by Pref(16f)
    private var x5Loaded: Boolean by Pref(false)

    @JvmName("userIdValue") fun getUserId() = userId
    @JvmName("userNameValue") fun getUserName() = userName
    @JvmName("userNameUpdate") fun setUserName(name: String) { userName = name }
    @JvmName("userAvatarValue") fun getUserAvatar() = userAvatar
    @JvmName("userAvatarUpdate") fun setUserAvatar(avatar: String) { userAvatar = avatar }
    @JvmName("isLoginValue") fun isLogin() = isLogin
    @JvmName("firstUpdate") fun setFirst(first: Boolean) { isFirst = first }
    fun isLoadX5App() = x5Loaded
    fun setLoadX5App(loaded: Boolean) { x5Loaded = loaded }

    @Suppress("UNCHECKED_CAST")
    private class Pref<T>(private val default: T, private val key: String? = null) : ReadWriteProperty<SP, T> {
        override fun getValue(thisRef: SP, property: KProperty<*>): T = (key ?: property.name).let {
            when (default) {
                is Boolean -> mmkv.decodeBool(it, default)
                is Float -> mmkv.decodeFloat(it, default)
                else -> mmkv.decodeString(it, default as String)
            } as T
        }

        override fun setValue(thisRef: SP, property: KProperty<*>, value: T) {
            (key ?: property.name).let {
                when (value) {
                    is Boolean -> mmkv.encode(it, value)
                    is Float -> mmkv.encode(it, value)
                    else -> mmkv.encode(it, value as String)
                }
            }
        }
    }
}
