/*
 * Serializable record of one home row, holding an id, a name, an image and text.
 */
package com.obvovan.home.ui.main.dto;

import java.io.Serializable;

public class HomeRows implements Serializable {

    public int id;
    public String name;
    public String img;
    public String text;

}
