package com.baidu.mobads.cpu.api;

import java.util.List;

/** Stand-in for the closed Baidu CPU SDK's drama item (the stand-in never returns any). */
public final class CPUDramaResponse {
    private CPUDramaResponse() {}

    public int getCurrent() { return 0; }
    public String getDramaTitle() { return ""; }
    public List<String> getTabs() { return null; }
    public int getTotal() { return 0; }
    public String getDramaCoverImage() { return ""; }
}
