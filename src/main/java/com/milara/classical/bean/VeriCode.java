package com.milara.classical.bean;

/**
 * Answer of the SMS code request; only its presence is checked.
 */
public class VeriCode {
}
