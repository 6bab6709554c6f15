// Stand-in for the fusion SDK's saved login result.
package com.oblelio.fusionsdk.entity;

public class ApiLoginAccount {
    public String accountDetail;
}
