/*
 * Holds one package-private int status; no constructor sets it, so it defaults to 0.
 */
package com.veldavio.hungryenglish.page.course.event;

public class ListenCloseEvent {
    int status;
}
