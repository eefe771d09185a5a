/*
 * A collocation in English and Chinese; the boxed id and status stay null when unset.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.io.Serializable;

public class CollocationsBean implements Serializable {
    public Integer collocationId;
    public String cnCollocation;
    public Boolean collectStatus;
    public String enCollocation;
}
