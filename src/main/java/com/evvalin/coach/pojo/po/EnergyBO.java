package com.evvalin.coach.pojo.po;

/**
 * 能量bo
 */
public class EnergyBO {


    /**
     * No equals or hashCode is declared. Two EnergyBO objects with the same values are equal only
     * if they are the same instance.
     */
    private int energyValue;    //能量值
    private int vailEnergyValue;      //总有效时间
    private int consumeEnergyValue;     //单次有效跳绳时间对应所需消耗能量值

    public int getEnergyValue() {
        return energyValue;
    }

    public void setEnergyValue(int energyValue) {
        this.energyValue = energyValue;
    }


    public int getVailEnergyValue() {
        return vailEnergyValue;
    }

    public void setVailEnergyValue(int vailEnergyValue) {
        this.vailEnergyValue = vailEnergyValue;
    }


    public int getConsumeEnergyValue() {
        return consumeEnergyValue;
    }

    public void setConsumeEnergyValue(int consumeEnergyValue) {
        this.consumeEnergyValue = consumeEnergyValue;
    }
}
