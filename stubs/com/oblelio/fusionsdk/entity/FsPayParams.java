// Stand-in for the fusion SDK's order of one payment.
package com.oblelio.fusionsdk.entity;

public class FsPayParams {
    private int payCallType;
    private String fsBillNo;
    private String jsPayArgs;
    private double payMoney;
    private String goodsName;
    private String goodsType;
    private String goodsDesc;
    private String goodsId;
    private String cpNotifyUrl;
    private String cpOrderId;
    private int exchangeGoldRate;
    private String cpExt;

    public void setPayCallType(int payCallType) {
        this.payCallType = payCallType;
    }

    public void setFsBillNo(String fsBillNo) {
        this.fsBillNo = fsBillNo;
    }

    public String getFsBillNo() {
        return fsBillNo;
    }

    public void setJsPayArgs(String jsPayArgs) {
        this.jsPayArgs = jsPayArgs;
    }

    public String getJsPayArgs() {
        return jsPayArgs;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setCpNotifyUrl(String cpNotifyUrl) {
        this.cpNotifyUrl = cpNotifyUrl;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setExchangeGoldRate(int exchangeGoldRate) {
        this.exchangeGoldRate = exchangeGoldRate;
    }

    public void setCpExt(String cpExt) {
        this.cpExt = cpExt;
    }

    public String getCpExt() {
        return cpExt;
    }
}
