package com.baidu.mobads.cpu.api;

/** Stand-in for the closed Baidu CPU SDK's ad type (a parameter type only). */
public enum CPUAdType { REWARD }
