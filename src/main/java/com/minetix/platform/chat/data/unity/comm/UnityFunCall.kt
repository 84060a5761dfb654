package com.minetix.platform.chat.data.unity.comm

/**
 * What the game implements (by this name) to take the chat SDK's callbacks: the same contract as
 * the foundation's.
 */
interface UnityFunCall : com.minetix.platform.foudation.unity.UnityFunCall
