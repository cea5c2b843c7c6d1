/*
 * Records one test run into MongoDB as step, scenario and test case documents that share one
 * token. updateTestCaseDetails starts a run, stamping the start time and creating the token;
 * updateTestScenarioDetails fills the scenario. Each updateTestLog call writes its step document
 * at once, while TearDown computes duration and final status, writes the scenario and test case
 * documents, then resets the counters. The tc, ts and step objects are reused across runs, so
 * their fields are overwritten rather than cleared. All three record kinds go to the same
 * collection through the shared MongoConnect.
 */
package galreNix;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import org.bson.Document;

public class OnlineReportManager {

    private  TestCase tc = new TestCase();
    private  TestScenario ts = new TestScenario();
    private  TestStep step = new TestStep();

    private static Tokengenerator tk;
    /**
     * Created when the class is initialized, so every report document lands in the reportmodel
     * collection of friedDb.
     */
    private static MongoConnect mongoConnect = MongoConnect.getInstance("friedDb","reportmodel");
    private static OnlineReportManager instance;
    private String execution_end;

    /**
     * Both flags stay true until the first failing step and are set back to true only in TearDown.
     */
    private Boolean tc_status = true;
    private Boolean ts_status = true;

    private String startTimeStamp,endTimeStamp;
    /**
     * Counts steps since the last TearDown; it is incremented before use, so the first step is
     * numbered 1.
     */
    private int stepno = 0;
    public void updateTestCaseDetails(String TCID, String TestCaseName, String project, String subProject, String release, String Sprint, String module) {
        // Gives a value such as the date digits, a dash, then "14:05:09", which duration later
        // splits on the dash and colons.
        this.startTimeStamp = getDate()+"-"+getTime();
        // A fresh token per test case ties its steps, scenario and test case together; this call
        // must come before updateTestLog, which reads tk.
        tk = new Tokengenerator();
        tc.setTc_id(TCID);
        tc.setTc_name(TestCaseName);
        tc.setProject(project);
        tc.setSubProject(subProject);
        tc.setRelease(release);
        tc.setCycle(Sprint);
        tc.setModule(module);
        tc.setToken(tk.getToken());

        ts.setProject(project);
        ts.setSubProject(subProject);
        ts.setToken(tk.getToken());

    }


    public void updateTestScenarioDetails(String sc_id, String scenarioName, String executionmode) {
        ts.setSc_id(sc_id);
        ts.setScenarioName(scenarioName);
        ts.setExecution_mode(executionmode);
        ts.setExecution_start(getTime());
        ts.setStart_date(getDate());

    }


    public void updateTestLog(String StepName, String StepDesc, boolean Status) {
        stepno++;

        // the first failing step marks the test case and scenario as failed
        if(tc_status && ts_status){
            if(!Status)
                tc_status = ts_status = false;
        }

        step.setTc_id(tc.getTc_id());
        // Step numbers are stored as decimal strings, for example "3".
        step.setStep_no(stepno+"");
        step.setStep_name(StepName);
        step.setDescription(StepDesc);
        step.setTest_step_status(Status?"Pass":"Fail");
        step.setStep_time(getTime());
        // Every step gets the same fixed screenshot string.
        step.setScreenshot_URL("ss-url");
        step.setToken(tk.getToken());

        // Steps are persisted one by one, so they reach the database even if TearDown is never
        // called.
        insertStep();
    }
    public void TearDown() {
        this.execution_end = getTime();
        this.endTimeStamp = getDate()+"-"+getTime();
        // Both timestamps use the same format, which duration requires in order to parse them.
        tc.setTotal_executionTime(duration(startTimeStamp,endTimeStamp));
        tc.setTest_status(tc_status?"Pass":"Fail");

        ts.setExecution_end(execution_end);
        ts.setEnd_date(getDate());
        ts.setStatus(ts_status?"Pass":"Fail");
        ts.setTotalSteps(stepno+"");
        // The scenario and test case documents are written only here, after all of the run's
        // steps.
        insertScenario();
        insertTestCase();
        // Resetting the counter and flags lets the next run start numbering at 1 with a passing
        // status.
        stepno = 0 ;
        tc_status = true;
        ts_status = true;

        // After this, another updateTestLog call needs a new updateTestCaseDetails first.
        tk = null;
    }

    private String getTime(){
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("HH:mm:ss");
        return dtf.format(now).replaceAll("/","");
    }
    private String getDate(){
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // Removing the slashes leaves eight digits in day, month, year order, matching the
        // ddMMyyyy pattern that duration parses.
        return dtf.format(now).replaceAll("/","");
    }
    // timestamps are "date-HH:mm:ss"; each day between the two dates adds 86400 seconds
    private String duration(String start,String end){
        String[] startT = start.split("-");
        String[] endT = end.split("-");
        String[] timeS = startT[1].split(":");
        String[] timeE = endT[1].split(":");
        int hhS = Integer.parseInt(timeS[0]);
        int mmS = Integer.parseInt(timeS[1]);
        int ssS = Integer.parseInt(timeS[2]);
        int secondsS = hhS*3600 + mmS*60 + ssS;

        int hhE = Integer.parseInt(timeE[0]);
        int mmE = Integer.parseInt(timeE[1]);
        int ssE = Integer.parseInt(timeE[2]);
        int secondsE = hhE*3600 + mmE*60 + ssE;

        DateTimeFormatter df = DateTimeFormatter.ofPattern("ddMMyyyy");
        // For a same-day run from 10:15:30 to 11:20:45 this gives 40845 - 36930 = 3915 seconds;
        // for 23:59:50 to 00:00:10 the next day it gives 10 - 86390 + 86400 = 20.
        int totalSecs = secondsE-secondsS + 86400*(int)ChronoUnit.DAYS.between(LocalDate.parse(startT[0],df), LocalDate.parse(endT[0],df));
        // Hours are not wrapped at 24, so 3915 seconds becomes "01:05:15" and 90000 seconds
        // becomes "25:00:00".
        int hh = totalSecs/3600;
        int mm = (totalSecs % 3600) / 60;
        int ss = totalSecs % 60;
        return String.format("%02d:%02d:%02d", hh,mm,ss);
    }

    private void insertScenario(){
        Document doc = new Document();
        doc.append("sc_id",ts.getSc_id());
        doc.append("project",ts.getProject());
        doc.append("SubProject",ts.getSubProject());
        doc.append("token",ts.getToken());
        doc.append("scenarioName",ts.getScenarioName());
        doc.append("totalSteps",ts.getTotalSteps());
        doc.append("execution_start",ts.getExecution_start());
        doc.append("execution_end",ts.getExecution_end());
        doc.append("start_date",ts.getStart_date());
        doc.append("end_date",ts.getEnd_date());
        doc.append("status",ts.getStatus());
        // This class never sets no_of_iteration, so the value written is whatever ts already
        // holds.
        doc.append("no_of_iteration",ts.getNo_of_iteration());
        doc.append("execution_mode",ts.getExecution_mode());
        mongoConnect.insertDocument(doc);
    }
    private void insertTestCase(){
        Document doc = new Document();
        doc.append("tc_id",tc.getTc_id());
        doc.append("project",tc.getProject());
        doc.append("SubProject",tc.getSubProject());
        doc.append("tc_name",tc.getTc_name());
        doc.append("module",tc.getModule());
        doc.append("Total_executionTime",tc.getTotal_executionTime());
        doc.append("tc_Status",tc.getTest_status());
        doc.append("release",tc.getRelease());
        doc.append("cycle",tc.getCycle());
        doc.append("token",tc.getToken());
        mongoConnect.insertDocument(doc);
    }
    private void insertStep(){
        Document doc = new Document();
        doc.append("tc_id",step.getTc_id());
        doc.append("token",step.getToken());
        doc.append("step_no",step.getStep_no());
        doc.append("step_name",step.getStep_name());
        doc.append("description",step.getDescription());

        doc.append("test_step_status",step.getTest_step_status());
        doc.append("step_time",step.getStep_time());
        doc.append("screenshot_URL",step.getScreenshot_URL());
        mongoConnect.insertDocument(doc);
    }
    private OnlineReportManager(){}
    /**
     * The instance is created lazily on the first call and reused afterwards, so report state
     * carries across callers.
     */
    public static OnlineReportManager getInstance(){
        if(instance == null){
            instance = new OnlineReportManager();
            return instance;
        }else{
            return instance;
        }
    }
 }
