package com.minetix.platform.chat.data.model.message;

import java.io.Serializable;

/**
 * 消息 sdkTypeParam 的基类
 *
 */
public class MessageSdkTypeParamBaseBean implements Serializable {

}
