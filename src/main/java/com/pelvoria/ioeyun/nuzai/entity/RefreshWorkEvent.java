package com.pelvoria.ioeyun.nuzai.entity;

/**
 * Posted on the EventBus when an edited picture has been saved, so lists of saved work reload.
 */
public class RefreshWorkEvent {
}
