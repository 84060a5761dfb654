package com.minetix.platform.foudation.unity.impl

/**
 *  unity回调参数构造
 */
class UnityMethodInfo @JvmOverloads constructor(val methodName: String, val methodParam: String? = null)
