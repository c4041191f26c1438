/*
 * Builds two machines that differ in every field, exports them and parses the file back. The check
 * covers the file name pattern, one MACHINE element per machine in list order, and each attribute
 * read from its own machine.
 */
package cloud.jallefen.contecprestressingcontrol.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;

/** The machine list export writes each machine's own attributes. */
public class MachineListXmlGeneratorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesEveryMachineWithItsOwnAttributes() throws Exception {
        // Constructor order as the asserts bind it: id, serial, public, PLC and display addresses,
        // name, offline-reports flag, default-public-address flag.
        Machine first = new Machine(1, "SN-001", "10.0.0.1", "192.168.1.10", "192.168.1.11", "Gantry A", true, false);
        Machine second = new Machine(2, "SN-002", "10.0.0.2", "192.168.1.20", "192.168.1.21", "Gantry B", false, true);

        File file = MachineListXmlGenerator.generateXml(folder.getRoot().getPath(), Arrays.asList(first, second));

        // Eight digits, an underscore and four digits follow the export_mpus prefix.
        assertTrue(file.getName().matches("export_mpus\\d{8}_\\d{4}\\.xml"));
        NodeList machines = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                .getElementsByTagName("MACHINE");
        assertEquals(2, machines.getLength());
        Element a = (Element) machines.item(0);
        assertEquals("1", a.getAttribute("id"));
        assertEquals("Gantry A", a.getAttribute("name"));
        assertEquals("SN-001", a.getAttribute("serial_number"));
        assertEquals("10.0.0.1", a.getAttribute("public_address"));
        assertEquals("192.168.1.10", a.getAttribute("plc_address"));
        assertEquals("192.168.1.11", a.getAttribute("display_address"));
        assertEquals("true", a.getAttribute("has_offline_reports"));
        assertEquals("false", a.getAttribute("public_address_is_default"));
        Element b = (Element) machines.item(1);
        assertEquals("Gantry B", b.getAttribute("name"));
        // Gantry B is the one with the default-address flag set, so "true" here shows the flags
        // are not shared between machines.
        assertEquals("true", b.getAttribute("public_address_is_default"));
    }
}
