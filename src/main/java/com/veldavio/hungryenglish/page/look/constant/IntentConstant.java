/*
 * String keys for intent extras that carry group, topic, topic name and opinion identifiers; the
 * sender and the receiver must use the same constant.
 */
package com.veldavio.hungryenglish.page.look.constant;

public interface IntentConstant {

    String EXTRA_LOOK_POINT_GROUP_ID = "extra_look_point_group_id";
    String EXTRA_LOOK_POINT_TOPIC_ID = "extra_look_point_topic_id";
    String EXTRA_LOOK_POINT_TOPIC_NAME = "extra_look_point_topic_name";
    String EXTRA_LOOK_POINT_OPINION_ID = "extra_look_point_opinion_id";
}
