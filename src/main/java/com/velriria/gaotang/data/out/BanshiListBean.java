/*
 * Declares a type with no fields or methods of its own.
 */
package com.velriria.gaotang.data.out;

public class BanshiListBean {
}
