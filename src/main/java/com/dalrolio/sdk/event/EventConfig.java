package com.dalrolio.sdk.event;

/**
 * 基础的事件数据配置
 * <p>每个事件渠道可能有独自的配置，继承它，自己定义就好</p>
 */
public class EventConfig {
}
