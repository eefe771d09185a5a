/*
 * Declares an empty type with no fields or methods, so an instance carries no data beyond its
 * type.
 */
package com.veldavio.hungryenglish.page.course.event;

public class UpdateExtendEvent {
}
