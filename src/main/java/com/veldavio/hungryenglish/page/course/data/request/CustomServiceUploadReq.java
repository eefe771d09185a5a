/*
 * Carries a custom service upload: correction type, images, question and opinions.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class CustomServiceUploadReq {
    public String correctType;
    public String imageUrls;
    public String question;
    public String cnOpinion;
    public String enOpinion;
}
