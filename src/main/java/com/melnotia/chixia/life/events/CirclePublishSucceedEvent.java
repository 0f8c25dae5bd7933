package com.melnotia.chixia.life.events;

/**
 * @Description: todo(圈子文章发布成功发送)
 */
public class CirclePublishSucceedEvent {
}
