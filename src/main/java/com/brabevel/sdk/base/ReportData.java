package com.brabevel.sdk.base;

/** What the game hands to init for data reporting; the one channel here reports none. */
public class ReportData {
}
