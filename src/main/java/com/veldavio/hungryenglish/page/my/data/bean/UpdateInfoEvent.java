/*
 * An empty class whose instances carry no data, only their type.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

public class UpdateInfoEvent {
}
