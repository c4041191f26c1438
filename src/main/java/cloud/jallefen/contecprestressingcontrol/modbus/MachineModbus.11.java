package cloud.jallefen.contecprestressingcontrol.modbus;

import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.JobListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;

import java.util.Arrays;

public class MachineModbus {

    private void initializeBackupDataInstance() {

        // Does nothing when the repository holds no ParametersInfo yet.
        if(MachineParametersRepository.getInstance().getLiveData().getValue() != null) {

            ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).clearBlobBackupData();

        }

    }

    private void setParametersToInstance(int status, int[][] registersInfo , short shortValues[]) {

        // Register values are parsed only when status is 1. For any other status, only the status
        // is recorded and the stored parameters stay as they were.
        if(status == 1) {
            int index = 0;
            for (int i = 0; i < registersInfo.length; i++) {

                // Each row's element 1 is a register count, and shortValues holds the rows' values
                // back to back. For rows {a,3} and {b,2}, row 0 gets [0,3) and row 1 gets [3,5).
                // If shortValues is shorter than the total, copyOfRange pads the slice with zeros.
                // It throws once index passes the array's end.
                short slicedShortValues[] = Arrays.copyOfRange(shortValues, index, registersInfo[i][1] + index);
                ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue())
                        .setParameterByRegister(registersInfo[i], slicedShortValues);
                // The index has to advance by this row's count. Otherwise the next row would
                // reread the same slice.
                index = index + registersInfo[i][1];

            }
        }
        ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).setStatus(status);

        // Runs after both the register values and the status are set, so one update carries both
        // changes.
        MachineParametersRepository.getInstance().updateLiveData();
    }

    private void setParametersWriteStatusToInstance( int status){

        ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).setWriteStatus(status);
        // Runs after the write status is set, so the update carries the new value.
        MachineParametersRepository.getInstance().updateLiveData();

    }

    private void setParametersRequestCompletedToInstance( boolean status){

        ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).setRequestCompleted(status);
        // Runs after the flag is set, so the update carries the new value.
        MachineParametersRepository.getInstance().updateLiveData();

    }

    /**
     * Returns the Initialization Parameters Short Array of the MachineParametersRepository Instance
     * @return Initialization Short Array
     */
    private Short[][] getInitParametersFromInstance() {


        // Returns null while the repository holds no ParametersInfo, so callers must check before
        // using the array.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getInitParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the DateTime Parameters Short Array of the MachineParametersRepository Instance
     * @return DateTime Short Array
     */
    private Short[][] getDateTimeParametersFromInstance() {


        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getDateTimeParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Job Parameters Short Array of the MachineParametersRepository Instance
     * @return Job Short Array
     */
    private Short[][] getJobParametersFromInstance() {


        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJobParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the JobRecipe Parameters Short Array of the MachineParametersRepository Instance
     * @return JobRecipe Short Array
     */
    private Short[][] getJobRecipeParametersFromInstance() {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJobRecipeParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the EmptyJobRecipe Parameters Short Array of the MachineParametersRepository Instance
     * @return EmptyJobRecipe Short Array
     */
    private Short[][] getEmptyJobRecipeParametersFromInstance() {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getEmptyRecipeShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Enable Program Recipe Short Array of the MachineParametersRepository Instance
     * @return Enable Program Recipe Short Array
     */
    private Short[][] getWriteEnableProgramJobsParametersFromInstance() {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getEnableProgramRecipeShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the General Parameters Short Array of the MachineParametersRepository Instance
     * @return General Short Array
     */
    private Short[][] getGeneralParametersFromInstance() {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getGeneralParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Elongation Parameters Short Array of the MachineParametersRepository Instance
     * @return Elongation Short Array
     */
    private Short[][] getElongationParametersFromInstance() {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getElongationParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Backup Info Parameters Short Array of the MachineParametersRepository Instance
     * @return Backup Info Short Array
     */
    private Short[][] getBackupInfoParametersFromInstance() {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getBackupInfoShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Backup Data Parameters Short Array of the MachineParametersRepository Instance
     * @return Backup Data Short Array
     */
    private Short[][] getBackupDataParametersFromInstance() {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getBackupDataShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Maintenance Parameters Short Array of the MachineParametersRepository Instance
     * @return Maintenance Short Array
     */
    private Short[][] getMaintenanceParametersFromInstance() {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getMaintenanceParametersShortArray();
        }else{
            return null;
        }
    }

    private Short[][] getTotalRecordingsCountFromInstance() {

        // The cast to short keeps only the low 16 bits, so counts above 32767 wrap. For example,
        // 40000 becomes -25536.
        int recordingsCount = (Integer)JobListRepository.getInstance(null).getJobListFilesOnlineCount().getValue();

        // Four rows are allocated but only row 0 is filled. Rows 1 to 3 stay null, so readers must
        // touch only row 0.
        Short shortValues[][] = new Short[4][];
        shortValues[0] = new Short[]{(short)recordingsCount};

        return shortValues;

    }

    /**
     * Returns the Jack Configuration Parameters Short Array of the MachineParametersRepository Instance
     * @return Jack Configuration Short Array
     */
    private Short[][] getJackConfigParametersFromInstance(int slaveId) {

        // Null is also returned when no ParametersInfo is present, whatever the slave id.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {

            // Slave ids 1 to 4 select jacks 1 to 4. Any other id falls through to the null return.
            switch (slaveId) {
                case 1:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack1().getJackConfigParametersShortArray();
                case 2:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack2().getJackConfigParametersShortArray();
                case 3:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack3().getJackConfigParametersShortArray();
                case 4:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack4().getJackConfigParametersShortArray();
            }

        }
        return null;
    }

    /**
     * Returns the Jack Dynamic Parameters Short Array of the MachineParametersRepository Instance
     * @return Jack Dynamic Short Array
     */
    private Short[][] getJackDynamicParametersFromInstance(int slaveId) {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {

            // Same id-to-jack mapping as the configuration getter. Ids outside 1 to 4 return null.
            switch (slaveId) {
                case 1:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack1().getJackDynamicParametersShortArray();
                case 2:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack2().getJackDynamicParametersShortArray();
                case 3:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack3().getJackDynamicParametersShortArray();
                case 4:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack4().getJackDynamicParametersShortArray();
            }
        }
        return null;
    }

    /**
     * Returns the Jack Running Parameters Short Array of the MachineParametersRepository Instance
     * @return Jack Running Short Array
     */
    private Short[][] getJackRunningParametersFromInstance(int slaveId) {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {

            // Same id-to-jack mapping. Ids outside 1 to 4 return null.
            switch (slaveId) {
                case 1:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack1().getJackRunningParametersShortArray();
                case 2:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack2().getJackRunningParametersShortArray();
                case 3:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack3().getJackRunningParametersShortArray();
                case 4:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack4().getJackRunningParametersShortArray();
            }
        }
        return null;
    }

    /**
     * Returns the Jack Setup Parameters Short Array of the MachineParametersRepository Instance
     * @return Jack Setup Short Array
     */
    private Short[][] getJackSetupParametersFromInstance(int slaveId) {

        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {

            // Same id-to-jack mapping. Ids outside 1 to 4 return null.
            switch (slaveId) {
                case 1:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack1().getJackSetupParametersShortArray();
                case 2:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack2().getJackSetupParametersShortArray();
                case 3:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack3().getJackSetupParametersShortArray();
                case 4:
                    return ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).getJack4().getJackSetupParametersShortArray();
            }
        }
        return null;
    }

    /**
     * RequestObject class for Modbus queries
     */
    private class RequestObject {

        private int requestType;
        private int slaveId;
        private int[][] registersInfo;
        private int responseId;
        /**
         * Set only by the constructor that takes write values. Requests built any other way leave
         * it null.
         */
        private Short[] writeValues;

        /**
         * Wraps a single register entry into a one-row array, so getRegistersLength and callers
         * can treat every request as a list of rows.
         */
        public RequestObject(int requestType, int slaveId, int[] registerInfo, int responseId) {

            this.requestType = requestType;
            this.slaveId = slaveId;
            this.registersInfo = new int[][]{registerInfo};
            this.responseId = responseId;

        }

        /**
         * Keeps the caller's array itself rather than a copy, so later changes to it show in this
         * request.
         */
        public RequestObject(int requestType, int slaveId, int[][] registersInfo, int responseId) {

            this.requestType = requestType;
            this.slaveId = slaveId;
            this.registersInfo = registersInfo;
            this.responseId = responseId;

        }

        public RequestObject(int requestType, int slaveId, int[][] registersInfo,int responseId, Short[] writeValues) {

            this.requestType = requestType;
            this.slaveId = slaveId;
            this.registersInfo = registersInfo;
            this.responseId = responseId;
            this.writeValues = writeValues;

        }

        /**
         * Sums element 1 of every row, which is the total number of values the request covers. For
         * {x,3} and {y,2} this gives 5, matching the slicing in setParametersToInstance.
         */
        private int getRegistersLength(){
            int length = 0;
            for(int i = 0 ; i < registersInfo.length ; i++){
                length = length + registersInfo[i][1];
            }
            return length;
        }


    }
}
