// Stand-in for Alibaba Baichuan trade SDK 4.x (com.alibaba.baichuan): only the members this app calls.
// The Taobao services are not rebuilt: nobody is logged in and trade calls fail.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
