package com.ralvino.pc_milania.txmobile.version;

/**
 * 版本更新。CheckNewVersionDialog 只持有它的引用；更新本身由 MainActivity 通过 XUpdate 完成。
 */
public class UpdateManager {
}
