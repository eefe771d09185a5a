/*
 * Keys for intent extras that carry the chosen category, group and change group between
 * translation screens; sender and receiver must use the same constant.
 */
package com.veldavio.hungryenglish.page.translation.constant;

public interface IntentConstant {
    //翻译句子分类id
    String EXTRA_TRANSLATION_CATEGORY_ID="extra_translation_category_id";
    String EXTRA_TRANSLATION_CATEGORY_NAME="extra_translation_category_name";
    //翻译句子分组id
    String EXTRA_TRANSLATION_GROUP_ID="EXTRA_TRANSLATION_GROUP_ID";
    String EXTRA_TRANSLATION_GROUP_NAME ="extra_translation_group_name";
    String EXTRA_CHANGE_GROUP_ID ="extra_change_group_id";
}
